/*
 * Bundles several unrelated callbacks in one class, with an int kind choosing the behaviour inside
 * apply(Object) and parse. Depending on the method called, it pairs market names with currency
 * details, reads a row count or a long from a SQLite cursor, reports the device form factor, or
 * parses crash report JSON. The two-argument apply and extract ignore kind. The static constants
 * preset kinds 0 and 2 to 6.
 */
package app.payment.usecase;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import kotlin.collections.CollectionsKt;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import encoders.DataEncoder;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import persistence.SQLiteEventStore;

import platforminfo.LibraryVersionComponent;

import report.BinaryImage;
import report.CrashlyticsReport;

import serialization.CrashlyticsReportJsonTransform;

import transport.Encoding;

import kotlin.Pair;

public final class MultiModeMapper implements BiFunction, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser {
    public static final MultiModeMapper CURSOR_HAS_ROWS = new MultiModeMapper(2);
    public static final MultiModeMapper CURSOR_LONG = new MultiModeMapper(4);
    public static final MultiModeMapper CURSOR_NULLABLE_LONG = new MultiModeMapper(3);
    public static final MultiModeMapper DEVICE_TYPE = new MultiModeMapper(0);
    public static final MultiModeMapper MEMORY_REGION_JSON = new MultiModeMapper(5);
    public static final MultiModeMapper PRIMARY_JSON = new MultiModeMapper(6);
    /**
     * No constant uses kind 1, but apply(Object) still handles it as the zero-defaulting long
     * read; the constructor accepts any int.
     */
    public final int kind;

    /**
     * Features are checked in order (television, watch, automotive on API 23 and up, embedded on
     * API 26 and up), and the first match wins. A device reporting both television and watch
     * returns "tv", and one matching none returns an empty string.
     */
    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
    }

    /**
     * Kind 1 returns the first column of the first row or 0, and kind 2 returns whether the cursor
     * has any rows. Kind 3, and any other kind, returns the first column of the first row or null.
     */
    @Override
    public Object apply(Object obj) {
        Long l;
        int i = this.kind;
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // A cursor with zero rows yields false.
                if (cursor.getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            } else if (i != 3) {
                Long l2 = null;
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // moveToNext from the cursor's starting position lands on the first row; an empty
                // cursor leaves the result null.
                if (cursor2.moveToNext()) {
                    l2 = Long.valueOf(cursor2.getLong(0));
                }
                return l2;
            } else {
                Cursor cursor3 = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                if (cursor3.moveToNext()) {
                    l = Long.valueOf(cursor3.getLong(0));
                } else {
                    l = null;
                }
                return l;
            }
        } else {
            Cursor cursor4 = (Cursor) obj;
            Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
            // Unlike kinds 3 and 4, an empty cursor gives 0 here instead of null.
            return Long.valueOf(cursor4.moveToNext() ? cursor4.getLong(0) : 0);
        }
    }

    /**
     * Indexes currencies by name, where a later entry with the same name replaces an earlier one.
     * Each market pair is then mapped to a pair of details in the same order. A name with no match
     * gets a bare CurrencyDetails built from the name. For example, currencies [BTC details] and
     * markets [("BTC","EUR")] give [(BTC details, CurrencyDetails("EUR"))].
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "markets");
        Intrinsics.checkNotNullParameter(list2, "currencies");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : list2) {
            linkedHashMap.put(((CurrencyDetails) next).getName(), next);
        }
        // The list is presized to the markets count, since collectionSizeOrDefault returns a
        // collection's size and falls back to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Pair pair : (Iterable<Pair>) list) {
            CurrencyDetails currencyDetails = (CurrencyDetails) linkedHashMap.get(pair.getFirst());
            if (currencyDetails == null) {
                currencyDetails = new CurrencyDetails((String) pair.getFirst());
            }
            CurrencyDetails currencyDetails2 = (CurrencyDetails) linkedHashMap.get(pair.getSecond());
            if (currencyDetails2 == null) {
                currencyDetails2 = new CurrencyDetails((String) pair.getSecond());
            }
            arrayList.add(new Pair(currencyDetails, currencyDetails2));
        }
        return arrayList;
    }

    /**
     * Kind 5 delegates to parseEntry; every other kind reads one binary image object.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 5:
                return CrashlyticsReportJsonTransform.parseEntry(jsonReader);
            default: {
                DataEncoder encoder = CrashlyticsReportJsonTransform.ENCODER;
                jsonReader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                // Keys are matched by name, so their order does not matter; a repeated key keeps
                // the last value read.
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "size":
                            size = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            // The uuid arrives Base64-encoded without line wraps and is
                            // stored as the decoded UTF-8 text; it is optional.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            uuid = new String(bytes, CrashlyticsReport.UTF_8);
                            continue;
                        }
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            // Unknown keys have their values skipped so the reader stays aligned
                            // on the next name.
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                String missing;
                // Absent required fields are collected into one message. With baseAddress present
                // but size and name absent, missing becomes " size name" and the error reads
                // "Missing required properties: size name". uuid is optional and may stay null.
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = Intrinsics.stringPlus(missing, " size");
                }
                if (name == null) {
                    missing = Intrinsics.stringPlus(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(Intrinsics.stringPlus("Missing required properties:", missing));
                }
                return new BinaryImage(baseAddress, size, name, uuid, null);
            }
        }
    }

    public MultiModeMapper(int i) {
        this.kind = i;
    }
}
