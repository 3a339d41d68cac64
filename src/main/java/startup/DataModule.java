/*
 * Builds the container module for the data layer. Each definition is a root-scope singleton whose
 * builder runs on first lookup and pulls its dependencies from the scope. Gson and the preferences
 * feed PosSettings, and PosSettings feeds the signing interceptor in the HTTP client. The client
 * feeds the Retrofit API, which backs PaymentService and, through it, IconUrlProvider.
 */
package startup;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.IconUrlProvider;
import app.currency.CurrencyRepository;
import app.network.OperationIdInterceptor;
import app.network.RequestSigningInterceptor;
import app.network.RequestSourceInterceptor;
import app.payment.PaymentService;
import app.payment.PosSettings;
import app.result.Result;
import app.result.Status;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.data.IxmeDorApi;
import com.ixmedor.pay.bitcoin.pos.terminal.data.deserializer.ApiResponseStatusDeserializer;
import com.ixmedor.pay.bitcoin.pos.terminal.data.deserializer.IxmeDorApiResponseDeserializer;

import data.repository.IxmeDorRepository;
import data.repository.PosPreferences;

import db.ContainerUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import wb.BeanDefinition;
import wb.Kind;

import yb.SingleInstanceFactory;

/**
 * The data module: Gson, the HTTP client and the server API, the preferences, and the
 * repositories behind PosSettings, PaymentService and IconUrlProvider, each one instance.
 */
public final class DataModule {
    private DataModule() {
    }

    /**
     * The server address: the system property pos.server.url when it is set, else the
     * server_base_url resource.
     */
    public static String baseUrl(Context context) {
        // AppTestSupport sets this property to its local server address before App is created,
        // which makes the app talk to that server instead of the resource value.
        String url = System.getProperty("pos.server.url");
        return url != null ? url : context.getString(R.string.server_base_url);
    }

    public static ac.Module create(Context context) {
        ac.Module module = new ac.Module(false);
        // Result and Status need these deserializers. The same Gson instance is shared by
        // PosPreferences, the Retrofit converter and both repositories.
        single(module, Gson.class, (scope, it) -> new GsonBuilder()
                .registerTypeAdapter(Result.class, new IxmeDorApiResponseDeserializer())
                .registerTypeAdapter(Status.class, new ApiResponseStatusDeserializer())
                .create());
        // A single private preferences file, pos_preferences, is shared by PosPreferences,
        // IxmeDorRepository and CurrencyRepository.
        single(module, SharedPreferences.class, (scope, it) ->
                context.getSharedPreferences("pos_preferences", Context.MODE_PRIVATE));
        single(module, PosSettings.class, (scope, it) ->
                new PosPreferences(get(scope, SharedPreferences.class), get(scope, Gson.class)));
        // OkHttp runs interceptors in the order they are added, so the signing interceptor sees
        // any headers the two before it add. The clock is passed as a function, so each request
        // reads the time when it is signed.
        single(module, OkHttpClient.class, (scope, it) -> new OkHttpClient.Builder()
                .addInterceptor(new OperationIdInterceptor())
                .addInterceptor(new RequestSourceInterceptor())
                .addInterceptor(new RequestSigningInterceptor(get(scope, PosSettings.class), System::currentTimeMillis))
                .build());
        // The builder lambda only runs on the first lookup of IxmeDorApi, so baseUrl is read then
        // and not when create runs.
        single(module, IxmeDorApi.class, (scope, it) -> new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .client(get(scope, OkHttpClient.class))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(get(scope, Gson.class)))
                .build()
                .create(IxmeDorApi.class));
        single(module, PaymentService.class, (scope, it) -> new IxmeDorRepository(
                get(scope, IxmeDorApi.class), get(scope, SharedPreferences.class), get(scope, Gson.class)));
        single(module, IconUrlProvider.class, (scope, it) -> new CurrencyRepository(
                get(scope, PaymentService.class), get(scope, SharedPreferences.class), get(scope, Gson.class)));
        return module;
    }

    /**
     * Registers the definition under its type with no qualifier in the root scope. Wrapping it in
     * SingleInstanceFactory makes it run once and return the same object afterwards.
     */
    private static void single(ac.Module module, Class<?> type, Function2<Object, Object, Object> definition) {
        BeanDefinition<Object> bean = new BeanDefinition<>(dc.ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, EmptyList.INSTANCE);
        module.saveMapping(ContainerUtils.indexKey(bean.primaryType, null, dc.ScopeRegistry.rootScopeQualifier), new SingleInstanceFactory<>(bean), false);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object scope, Class<T> type) {
        // Casts the untyped scope the container hands to definitions, then resolves by type with
        // no qualifier or parameters, matching how single keys each definition.
        return (T) ((ec.Scope) scope).get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
