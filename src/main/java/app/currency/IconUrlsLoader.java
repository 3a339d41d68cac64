package app.currency;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import kotlin.collections.MapsKt;

public final class IconUrlsLoader implements Callable {
    public final CurrencyRepository owner;

    public IconUrlsLoader(CurrencyRepository currencyRepository) {
        owner = currencyRepository;
    }

    /**
     * Runs as a Callable, so the preference read and the JSON parse happen on the subscribing
     * scheduler. With nothing stored it returns an empty map, never null.
     */
    @Override
    public final Object call() {
        CurrencyRepository repository = this.owner;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // The key must match the one IconUrlsConsumer kind 1 writes.
        String json = repository.sharedPreferences.getString("CURRENCY_ICON_URLS", null);
        if (json != null) {
            Type type = (new IconUrlsMapType()).getType();
            return repository.gson.fromJson(json, type);
        } else {
            return MapsKt.emptyMap();
        }
    }
}
