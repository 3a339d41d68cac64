/*
 * Keeps an in-memory map from currency code to icon URL and fills it in two stages. loadIconUrls
 * first parses the JSON cached in SharedPreferences on the computation scheduler and merges it. It
 * then fetches currency details through CurrencyDetailsLoader, reduces them to (name, png) pairs,
 * writes them back to preferences and merges them on the main thread. getIconUrl reads the map and
 * starts a load when the map is empty. The loading flag and the stored subscription are shared by
 * every call, so only one pipeline runs at a time.
 */
package app.currency;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import app.callback.IconUrlProvider;
import app.payment.PaymentService;

import data.repository.CurrencyDetailsLoader;

public final class CurrencyRepository implements IconUrlProvider {
    public final PaymentService dataRepository;
    /**
     * Holds the cached map as JSON under "CURRENCY_ICON_URLS". IconUrlsLoader reads it and
     * IconUrlsConsumer with a kind other than 0 overwrites it.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * Serializes the pair map for storage and parses it back with the HashMap<String, String> type
     * from IconUrlsMapType.
     */
    public final Gson gson;
    // Written on the computation thread and the main thread, read on the main thread.
    public final Map<String, String> iconUrls = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * The observer of the most recent load, kept so the next load can dispose it before starting.
     */
    public Disposable subscription;
    /**
     * True from the moment a load starts until its success or error handler runs. getAndSet does
     * the check and the claim in one atomic step, so concurrent callers start at most one load.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public CurrencyRepository(
            PaymentService dataRepository,
            SharedPreferences sharedPreferences,
            Gson gson
    ) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.dataRepository = dataRepository;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    /**
     * Returns at once; results arrive later through IconUrlsConsumer and the two handlers declared
     * below.
     */
    @Override
    public void loadIconUrls() {
        // Only the caller that flips loading from false to true goes on. A call made while a load
        // is running does nothing.
        if (!loading.getAndSet(true)) {
            Disposable previous = subscription;
            if (previous != null) {
                previous.dispose();
            }

            Scheduler computation = Schedulers.computation();
            // The callable runs when subscribed, so the preference read and parse happen on the
            // computation scheduler and not on the caller's thread.
            Single single = Single.fromCallable(new IconUrlsLoader(this)).subscribeOn(computation);
            Intrinsics.checkNotNullExpressionValue(single, "fromCallable<Map<String,\u2026Schedulers.computation())");
            ErrorLogger errorLogger = ErrorLogger.URLS_ERROR_LOGGER;
            // A failed read or parse is logged and replaced by an empty map, so the network stage
            // still runs when the cache is absent or unreadable.
            Single cachedOrEmpty = single.doOnError(errorLogger).onErrorReturnItem(MapsKt.emptyMap());
            // The cached map is merged before the details request, so getIconUrl can answer while
            // the network call is still pending.
            Single cached = cachedOrEmpty.doOnSuccess(new IconUrlsConsumer(this, 0));
            // Details are fetched, mapped to (name, png) pairs and persisted, all off the main
            // thread. Only the handlers run on the main thread.
            Single details = cached.flatMap(new CurrencyDetailsLoader(this)).observeOn(computation);
            // Details without a png are dropped here. See ResponseMapper kind 0.
            Single pairs = details.map(ResponseMapper.CURRENCY_DETAILS_MAPPER);
            Single stored = pairs.doOnSuccess(new IconUrlsConsumer(this, 1));
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Objects.requireNonNull(mainThread, "scheduler == null");
            Single observed = stored.observeOn(mainThread);

            // Receives any failure from the details fetch, the mapping or the persisting. It logs
            // the failure and clears loading so that a later call can retry.
            final class ErrorHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");

                    Timber.w(error);

                    CurrencyRepository.this.loading.set(false);
                    return Unit.INSTANCE;
                }

                public ErrorHandler() {
                    super(1);
                }
            }
            ErrorHandler onError = new ErrorHandler();

            // Merges fresh pairs over the cached entries, so a name already present takes the new
            // URL. For example, a cached "BTC"→"a.png" followed by the pair ("BTC","b.png") leaves
            // "b.png".
            final class SuccessHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    List list = (List) value;
                    Map<String, String> urls = CurrencyRepository.this.iconUrls;
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    MapsKt.putAll(urls, list);
                    CurrencyRepository.this.loading.set(false);
                    return Unit.INSTANCE;
                }

                public SuccessHandler() {
                    super(1);
                }
            }
            SuccessHandler onSuccess = new SuccessHandler();

            Consumer successConsumer = onSuccess::invoke;
            Consumer<Throwable> errorConsumer = onError::invoke;
            // The ConsumerSingleObserver is both the subscriber and the Disposable kept in
            // subscription.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            observed.subscribe(observer);
            subscription = observer;
        }
    }

    /**
     * Example: "btc" looks up "BTC", and an unknown code gives null.
     */
    @Override
    public String getIconUrl(String currency) {
        Map<String, String> urls = this.iconUrls;
        // Locale.ROOT keeps the key independent of the device locale, so "i" always becomes "I".
        String key = currency.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(key, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
        String url = urls.get(key);
        // The lookup runs before the load, so the first call on an empty map returns null while
        // loading starts in the background. Once the map has any entry, a missing code does not
        // trigger a reload.
        if (iconUrls.isEmpty())
            loadIconUrls();

        return url;
    }
}
