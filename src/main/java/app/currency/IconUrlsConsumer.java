/*
 * Side-effect consumer for the two success points of CurrencyRepository.loadIconUrls. Kind 0
 * merges a cached map into the repository's iconUrls. Any other kind turns a list of pairs into a
 * map, serializes it with Gson and stores it under "CURRENCY_ICON_URLS".
 */
package app.currency;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import kotlin.collections.MapsKt;

public final class IconUrlsConsumer implements Consumer {

    public final int kind;
    public final CurrencyRepository owner;

    public IconUrlsConsumer(CurrencyRepository currencyRepository, int kind) {
        this.kind = kind;
        owner = currencyRepository;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                CurrencyRepository repository = this.owner;
                Map urls = (Map) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Map<String, String> iconUrls = repository.iconUrls;
                Intrinsics.checkNotNullExpressionValue(urls, "it");
                // Merges into the synchronized map, so a cached key overwrites the same key
                // already present.
                iconUrls.putAll(urls);
                return;
            default:
                repository = this.owner;
                List pairs = (List) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullExpressionValue(pairs, "it");
                // toMap keeps the last pair for a repeated name: [("BTC","a"),("BTC","b")] stores
                // {"BTC":"b"}.
                Map map = MapsKt.toMap(pairs);
                String json = repository.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(currencyUrlsMap)");
                // apply() queues the write in the background, unlike commit(). The JSON replaces
                // the previous stored value as a whole.
                repository.sharedPreferences.edit().putString("CURRENCY_ICON_URLS", json).apply();
                return;
        }
    }
}
