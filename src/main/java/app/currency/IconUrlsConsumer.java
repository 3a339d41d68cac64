package app.currency;

import e3.p_2;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import kotlin.collections.MapsKt;

/**
 * Kind 0 merges a cached map into iconUrls. Any other kind persists fetched pairs.
 */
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
                p_2.h(repository, "this$0");
                Map<String, String> iconUrls = repository.iconUrls;
                p_2.g(urls, "it");
                // putAll overwrites any entry already held under the same currency key.
                iconUrls.putAll(urls);
                return;
            default:
                repository = this.owner;
                List pairs = (List) value;
                p_2.h(repository, "this$0");
                p_2.g(pairs, "it");
                Map map = MapsKt.toMap(pairs);
                String json = repository.gson.toJson(map);
                p_2.g(json, "gson.toJson(currencyUrlsMap)");
                // apply() writes in the background and leaves this consumer without waiting.
                // IconUrlsLoader reads this key.
                repository.sharedPreferences.edit().putString("CURRENCY_ICON_URLS", json).apply();
                return;
        }
    }
}
