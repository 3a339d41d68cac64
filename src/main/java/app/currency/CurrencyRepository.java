package app.currency;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import e3.p_2;

import j9.t_2;
import j9.u_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ka.o_2;
import ka.r_2;

import ta.l_2;

import ua.j_2;

import x9.g_2;
import x9.i_2;

import app.callback.StringCallback;
import app.payment.PaymentService;

import data.repository.CurrencyDetailsLoader;

/**
 * Holds currency icon URLs in memory, backed by a JSON copy in shared preferences.
 */
public final class CurrencyRepository implements StringCallback {
    public final PaymentService dataRepository;
    public final SharedPreferences sharedPreferences;
    public final Gson gson;
    public final Map<String, String> iconUrls = new LinkedHashMap<>();
    public l9.b_2 subscription;
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public CurrencyRepository(
            PaymentService dataRepository,
            SharedPreferences sharedPreferences,
            Gson gson
    ) {
        p_2.h(dataRepository, "dataRepository");
        p_2.h(sharedPreferences, "sharedPreferences");
        p_2.h(gson, "gson");
        this.dataRepository = dataRepository;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public void onComplete() {
        // getAndSet makes only the first caller start a load. Both handlers clear the flag, so a
        // load can start again after success or failure.
        if (!loading.getAndSet(true)) {
            // Drops any earlier pipeline so two loads never write iconUrls at once.
            l9.b_2 previous = subscription;
            if (previous != null) {
                previous.dispose();
            }

            t_2 computation = ga.a_2.a;
            u_2 single = (new x9.d_2<>(new IconUrlsLoader(this), 1)).k(computation);
            p_2.g(single, "fromCallable<Map<String,\u2026Schedulers.computation())");
            ErrorLogger errorLogger = ErrorLogger.URLS_ERROR_LOGGER;
            // Errors from the cached read are logged by URLS_ERROR_LOGGER.
            i_2 cachedOrEmpty = new i_2<>(new x9.a_2<>(single, errorLogger), null, o_2.m);
            // The cached map is merged before the details request, so transform can answer while
            // the network call is still pending.
            x9.c_2 cached = new x9.c_2<>(cachedOrEmpty, new IconUrlsConsumer(this, 0));
            // Details are fetched, mapped to (name, png) pairs and persisted, all off the main
            // thread. Only the handlers run on k9.a_2.a.
            u_2 details = new x9.e_2<>(cached, new CurrencyDetailsLoader(this)).h(computation);
            g_2 pairs = new g_2<>(details, ResponseMapper.CURRENCY_DETAILS_MAPPER);
            u_2 stored = new x9.c_2<>(pairs, new IconUrlsConsumer(this, 1));
            t_2 mainThread = k9.a_2.a;
            Objects.requireNonNull(mainThread, "scheduler == null");
            u_2 observed = stored.h(mainThread);

            final class ErrorHandler extends j_2 implements l_2 {
                @Override
                public Object invoke(Object value) {
                    Throwable error = (Throwable) value;
                    p_2.h(error, "it");

                    nc.a_2.b_2[] trees = nc.a_2.a;
                    for (nc.a_2.b_2 tree : trees) {
                        tree.c(error);
                    }

                    CurrencyRepository.this.loading.set(false);
                    return ja.p_2.a;
                }

                public ErrorHandler() {
                    super(1);
                }
            }
            ErrorHandler onError = new ErrorHandler();

            final class SuccessHandler extends j_2 implements l_2 {
                @Override
                public Object invoke(Object value) {
                    List list = (List) value;
                    Map<String, String> urls = CurrencyRepository.this.iconUrls;
                    p_2.g(list, "it");
                    r_2.K(urls, list);
                    CurrencyRepository.this.loading.set(false);
                    return ja.p_2.a;
                }

                public SuccessHandler() {
                    super(1);
                }
            }
            SuccessHandler onSuccess = new SuccessHandler();

            n9.f_2 successConsumer = (Object) onSuccess == fa.a_2.a_5 ? p9.a_2.d : new fa.b_2(onSuccess);
            n9.f_2 errorConsumer = onError == fa.a_2.b_4 ? p9.a_2.e : new fa.b_2(onError);
            r9.j_2 observer = new r9.j_2<>(successConsumer, errorConsumer);
            observed.a(observer);
            subscription = observer;
        }
    }

    @Override
    public String transform(String currency) {
        Map<String, String> urls = this.iconUrls;
        // Locale.ROOT keeps the upper-casing independent of the device language. Only keys stored
        // in upper case can match.
        String key = currency.toUpperCase(Locale.ROOT);
        p_2.g(key, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
        String url = urls.get(key);
        // An empty map starts a load, but this call still returns the value read above, typically
        // null. The loading flag stops repeated calls from stacking loads.
        if (iconUrls.isEmpty())
            onComplete();

        return url;
    }
}
