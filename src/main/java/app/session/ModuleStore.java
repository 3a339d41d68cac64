/*
 * One class plays several unrelated roles. The int kind set by the constructor decides what the
 * untyped slots first, second and third hold. Apart from toString, the methods cast those slots to
 * one role's types without checking kind, so such a method works only on an instance built for
 * that role. Kind 2 tracks fragments: first is the list of added fragments and second maps each
 * who to its state holder. Kind 7 builds settings HTTP requests and parses their responses. Kind
 * 10 registers instance factories by index key, kind 4 turns drawables into bytes, and kind 3
 * describes a deep-link request.
 */
package app.session;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.StoredFragmentManager;
import androidx.fragment.app.RetainedFragments;
import androidx.fragment.app.FragmentStateHolder;
import androidx.fragment.app.StoredFragment;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import common.HttpRequestFactory;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.Resource;

import components.Component;

import db.ContainerUtils;
import db.DefinitionKeys;

import delivery.DeliveryChannel;
import delivery.DeliveryContext;

import app.module.ModuleRegistry;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import factories.EagerFactory;

import http.HttpRequest;

import zb.Level;

import logging.Logger;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import text.StringBuilders;

import delivery.DeliveryChannel;


import net.HttpResult;
import net.ResultSlot;

import com.bumptech.glide.load.Options;

import org.json.JSONObject;

import metadata.BoundedKeyMap;
import metadata.InstallationIdProvider;

import bc.ParametersHolder;

import text.value.ValueSource;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import ec.Scope;

import settings.SettingsRequest;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlin.reflect.KClass;

/**
 * The ResourceTranscoder contract is served only by the kind 4 layout, whose slots transcode
 * casts.
 */
public class ModuleStore implements ResourceTranscoder<Drawable, byte[]> {
    // Selects which of the merged roles this instance plays; it decides what first, second and third hold.
    public int kind;
    /**
     * A cast from one of these slots that does not match the layout set for the current kind
     * throws ClassCastException. A slot that a role leaves unset is null.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Only 2 and 6 get their own layouts here. Any other value puts two HttpResult objects, built
     * from the same arguments, in first and second, and a 32-element ResultSlot array in third.
     */
    public ModuleStore(int i) {
        this.kind = i;
        if (i != 2) {
            if (i != 6) {
                this.first = new HttpResult<>(256, 0);
                this.second = new HttpResult<>(256, 0);
                this.third = new ResultSlot[32];
                return;
            }
            // Kind 6 leaves first null and holds two BoundedKeyMap instances that differ only in
            // their second constructor argument.
            BoundedKeyMap keyMap = new BoundedKeyMap(64, 1024);
            this.first = null;
            this.second = keyMap;
            this.third = new BoundedKeyMap(64, 8192);
            return;
        }
        // Kind 2 starts with an empty added list and an empty who-to-holder map, and leaves third
        // unset.
        this.first = new ArrayList<>();
        this.second = new HashMap<>();
    }

    /**
     * Takes the intent's data URI, action and MIME type, any of which may be null. toString skips
     * the null ones.
     */
    public ModuleStore(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
        this.kind = 3;
    }

    public ModuleStore(Uri uri, String str, String str2) {
        this.kind = 3;
        this.first = uri;
        this.second = str;
        this.third = str2;
    }

    /**
     * Kind 4: the pool is used to wrap bitmaps for the bitmap transcoder, and the drawable
     * transcoder receives GIF resources unchanged.
     */
    public ModuleStore(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder drawableTranscoder) {
        this.kind = 4;
        this.first = bitmapPool;
        this.second = bitmapTranscoder;
        this.third = drawableTranscoder;
    }

    public ModuleStore(Set set, DeliveryContext deliveryContext, DeliveryChannel deliveryChannel) {
        this.kind = 5;
        this.first = set;
        this.second = deliveryContext;
        this.third = deliveryChannel;
    }

    /**
     * Passes Logger.DEFAULT as the logger for the kind 7 role.
     */
    public ModuleStore(String str, HttpRequestFactory requestFactory) {
        this(str, requestFactory, Logger.DEFAULT);
        this.kind = 7;
    }

    /**
     * Kind 7: first is the settings URL, which error messages quote. second is the request
     * factory, and third is the logger used by parseJson and parseSettingsResponse. A null URL
     * throws before any field is set.
     */
    public ModuleStore(String str, HttpRequestFactory requestFactory, Logger logger) {
        this.kind = 7;
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.third = logger;
        this.second = requestFactory;
        this.first = str;
    }

    /**
     * Kind 8 takes the first three array elements in order. An array shorter than three throws
     * ArrayIndexOutOfBoundsException, and any extra elements are ignored.
     */
    public ModuleStore(Component[] parts) {
        this.kind = 8;
        this.first = parts[0];
        this.second = parts[1];
        this.third = parts[2];
    }

    /**
     * Kind 10: first is the registry whose logger reports registrations. second is a
     * ConcurrentHashMap from index key to factory, written by register and read by getFactory.
     * third starts as an empty set.
     */
    public ModuleStore(ModuleRegistry moduleRegistry) {
        this.kind = 10;
        this.first = moduleRegistry;
        this.second = new ConcurrentHashMap<>();
        this.third = new HashSet<>();
    }

    /**
     * Builds a kind 9 context whose parameters slot is null. createEagerInstances uses this form
     * with the root scope.
     */
    public ModuleStore(ModuleRegistry koin, Scope scope, ParametersHolder parameters, int i) {
        this(koin, scope, null);
        this.kind = 9;
    }

    /**
     * Kind 0 holds the same three dependencies as GetBillCurrencyUseCase and null-checks them in
     * the same order.
     */
    public ModuleStore(GetCurrenciesUseCase getCurrenciesUseCase, PosSettings userRepository, Scheduler subscribeScheduler) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(getCurrenciesUseCase, "getCurrenciesUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        this.first = getCurrenciesUseCase;
        this.second = userRepository;
        this.third = subscribeScheduler;
    }

    /**
     * Kind 9: koin and scope must be non-null, while parameters may be null.
     */
    public ModuleStore(ModuleRegistry koin, Scope scope, ParametersHolder parameters) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.first = koin;
        this.second = scope;
        this.third = parameters;
    }

    @Override
    public String toString() {
        // Only kind 3 gets a custom text. Each non-null field adds a " name=value" pair, and the
        // text ends with " }". For example, with only an action of VIEW it appends " action=VIEW
        // }".
        switch (kind) {
            case 3: {
                StringBuilder builder = androidx.fragment.app.StringBuilderStarter.start("NavDeepLinkRequest", "{");
                if (((Uri) first) != null) {
                    builder.append(" uri=");
                    builder.append(((Uri) first).toString());
                }
                if (((String) second) != null) {
                    builder.append(" action=");
                    builder.append((String) second);
                }
                if (((String) third) != null) {
                    builder.append(" mimetype=");
                    builder.append((String) third);
                }
                builder.append(" }");
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Keyed by the fragment's who. An existing non-null entry is kept, but a slot nulled by
     * removeActiveFragment counts as absent and is replaced.
     */
    public void addActiveFragment(FragmentStateHolder stateManager) {
        // The holder's fragment must be non-null. Its who is the map key shared with hasFragment,
        // getFragment and removeActiveFragment.
        StoredFragment fragment = stateManager.fragment;
        if (hasFragment(fragment.who)) {
            return;
        }
        ((HashMap) second).put(fragment.who, stateManager);
        if (StoredFragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Adding the same fragment twice throws. The add happens under the list's lock, and the added
     * flag is set only after the fragment is in the list.
     */
    public void addFragment(StoredFragment fragment) {
        if (((ArrayList) first).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        ArrayList arrayList = (ArrayList) first;
        synchronized (arrayList) {
            ((ArrayList) first).add(fragment);
        }
        fragment.added = true;
    }

    /**
     * Null values are dropped, so optional settings fields add no header, but an empty string is
     * still added.
     */
    public void addHeader(HttpRequest request, String str, String str2) {
        if (str2 != null) {
            request.headers.put(str, str2);
        }
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        // A bitmap drawable is wrapped in a BitmapResource from the pool and passed to the bitmap
        // transcoder. A GIF drawable goes, with its original resource, to the GIF transcoder. Any
        // other drawable gives null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first), options);
        }
        if (!(drawable instanceof GifDrawable)) {
            return null;
        }
        return ((ResourceTranscoder) third).transcode(resource, options);
    }

    /**
     * Kind 7: second must hold a non-null request factory or requireNonNull throws. The request
     * itself is built from the URL in first plus the given query map, then gets a fixed User-Agent
     * and a fixed developer-token header.
     */
    public HttpRequest buildCrashlyticsRequest(Map<String, String> map) {
        HttpRequestFactory requestFactory = (HttpRequestFactory) second;
        String str = (String) first;
        Objects.requireNonNull(requestFactory);
        HttpRequest request = new HttpRequest(str, map);
        request.headers.put("User-Agent", "Crashlytics Android SDK/18.2.6");
        request.headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
        return request;
    }

    /**
     * build_version, display_version and source are always present, with source as decimal text,
     * so 3 becomes "3". instance is added only when instanceId is neither null nor empty, so ""
     * adds no key.
     */
    public Map<String, String> buildSettingsParams(SettingsRequest settingsRequest) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", settingsRequest.buildVersion);
        String str = settingsRequest.displayVersion;
        hashMap.put("display_version", str);
        hashMap.put("source", Integer.toString(settingsRequest.source));
        String str2 = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("instance", str2);
        }
        return hashMap;
    }

    /**
     * Kind 10: each eager factory runs once against one new kind 9 context on the root scope. An
     * empty set returns before any logging or context is built. Iteration follows HashSet order,
     * so the creation order is not fixed.
     */
    public void createEagerInstances(HashSet<EagerFactory<?>> hashSet) {
        if (hashSet.isEmpty()) {
            return;
        }
        if (((ModuleRegistry) first).logger.isAt(Level.DEBUG)) {
            ((ModuleRegistry) first).logger.debug("Creating eager instances ...");
        }
        ModuleRegistry registry = (ModuleRegistry) first;
        ModuleStore context = new ModuleStore(registry, registry.scopeRegistry.rootScope, null, 4);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((EagerFactory) it.next()).create(context);
        }
    }

    public StoredFragment findFragmentByTag(String str) {
        // The active map is keyed by who, so the argument must be a who to match. An unknown key
        // and a slot nulled by removeActiveFragment both give null.
        FragmentStateHolder stateManager = (FragmentStateHolder) ((HashMap) second).get(str);
        if (stateManager != null) {
            return stateManager.fragment;
        }
        return null;
    }

    /**
     * Each active fragment's own who is checked first, then its child manager is searched. The
     * first hit in map iteration order wins.
     */
    public StoredFragment findFragmentRecursively(String str) {
        for (FragmentStateHolder stateManager : (Collection<FragmentStateHolder>) ((HashMap) second).values()) {
            if (stateManager != null) {
                StoredFragment fragment = stateManager.fragment;
                if (!str.equals(fragment.who)) {
                    // The recursion goes depth-first through the nested managers' stores. It
                    // returns null only when no level at all has a match.
                    fragment = fragment.childFragmentManager.fragmentStore.findFragmentRecursively(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Headers are added in a fixed order, and null device or OS fields are skipped by addHeader.
     * installIdProvider must be an InstallationIdProvider or the cast throws. The same request is
     * returned for chaining.
     */
    public HttpRequest addHeaders(HttpRequest request, SettingsRequest settingsRequest) {
        addHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.googleAppId);
        addHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        addHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.6");
        addHeader(request, "Accept", "application/json");
        addHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.deviceModel);
        addHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.osBuildVersion);
        addHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.osDisplayVersion);
        addHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider) settingsRequest.installIdProvider).getInstallationId());
        return request;
    }

    /**
     * Slots nulled by removeActiveFragment appear as null elements, so callers must handle nulls.
     * The order follows the HashMap.
     */
    public List<StoredFragment> getActiveFragments() {
        ArrayList<StoredFragment> arrayList = new ArrayList<>();
        for (FragmentStateHolder stateManager : (Collection<FragmentStateHolder>) ((HashMap) second).values()) {
            arrayList.add(stateManager != null ? stateManager.fragment : null);
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragments, this skips nulled slots and returns holders rather than
     * fragments.
     */
    public List<FragmentStateHolder> getAddedFragments() {
        ArrayList<FragmentStateHolder> arrayList = new ArrayList<>();
        for (FragmentStateHolder stateManager : (Collection<FragmentStateHolder>) ((HashMap) second).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Returns null both for an unknown who and for a slot nulled by removeActiveFragment.
     */
    public FragmentStateHolder getFragment(String str) {
        return (FragmentStateHolder) ((HashMap) second).get(str);
    }

    /**
     * An empty list gives the shared immutable empty list, which callers must not modify.
     * Otherwise it returns a snapshot copied under the list's lock, which later adds and removes
     * do not change.
     */
    public List<StoredFragment> getFragmentsCopy() {
        if (((ArrayList) first).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = (ArrayList) first;
        synchronized (arrayList) {
            return new ArrayList<>((ArrayList) first);
        }
    }

    /**
     * Kind 10: builds the index key from the class, qualifier and scope qualifier and looks it up
     * in the factory map that register fills. A null result means no factory exists under that
     * key.
     */
    public yb.InstanceFactory<?> getFactory(KClass<?> clazz, ValueSource qualifier, ValueSource scopeQualifier) {
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String str = ContainerUtils.indexKey(clazz, qualifier, scopeQualifier);
        return (yb.InstanceFactory) ((Map) second).get(str);
    }

    /**
     * True only for a present, non-null entry, so a who nulled by removeActiveFragment counts as
     * absent.
     */
    public boolean hasFragment(String str) {
        return ((HashMap) second).get(str) != null;
    }

    /**
     * removeAll on the values view deletes each map entry whose holder is null. This drops every
     * who that removeActiveFragment had nulled.
     */
    public void removeEmptyEntries() {
        ((HashMap) second).values().removeAll(Collections.singleton(null));
    }

    /**
     * Kind 7: any exception while parsing, including a null body, is logged along with the URL and
     * the raw text. The method then returns null instead of throwing.
     */
    public JSONObject parseJson(String str) {
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            Logger logger = (Logger) third;
            StringBuilder builder = new StringBuilder("Failed to parse settings JSON from ");
            builder.append((String) first);
            logger.errorWithCause(builder.toString(), e);
            ((Logger) third).warn("Settings response " + str);
            return null;
        }
    }

    /**
     * Only codes 200 to 203 count as success. For example, 204 or 301 logs an error with the URL
     * and gives null without reading the body. A successful code can still give null if parseJson
     * fails.
     */
    public JSONObject parseSettingsResponse(HttpResult response) {
        JSONObject settings;
        int i = response.code;
        ((Logger) third).debug("Settings response code was: " + i);
        boolean successful = i == 200 || i == 201 || i == 202 || i == 203;
        if (successful) {
            settings = parseJson((String) response.body);
        } else {
            Logger logger = (Logger) third;
            StringBuilder builder = StringBuilders.of("Settings request failed; (status: ", i, ") from ");
            builder.append((String) first);
            logger.error(builder.toString());
            settings = null;
        }
        return settings;
    }

    /**
     * Kind 10: copies each module mapping into the factory map. With allowOverride, an existing
     * key is replaced and an info line is logged. Without it, a duplicate ends the loop with an
     * exception, and the mappings already copied stay registered.
     */
    public void register(ac.BaseModule module, boolean allowOverride) {
        Iterator it = module.mappings.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String mapping = (String) entry.getKey();
            yb.InstanceFactory factory = (yb.InstanceFactory) entry.getValue();
            Intrinsics.checkNotNullParameter(mapping, "mapping");
            Intrinsics.checkNotNullParameter(factory, "factory");
            if (((Map) this.second).containsKey(mapping)) {
                if (allowOverride) {
                    ((ModuleRegistry) first).logger.info("Override Mapping '" + mapping + '\'' + " with " + factory.definition);
                } else {
                    DefinitionKeys.rejectOverride(factory, mapping);
                    throw null;
                }
            }
            if (((ModuleRegistry) first).logger.isAt(Level.DEBUG)) {
                ((ModuleRegistry) first).logger.debug("add mapping '" + mapping + '\'' + " for " + factory.definition);
            }
            ((Map) this.second).put(mapping, factory);
        }
    }

    /**
     * A retained fragment is also removed from the retained set in third.
     */
    public void removeActiveFragment(FragmentStateHolder stateManager) {
        StoredFragment fragment = stateManager.fragment;
        if (fragment.retainInstance) {
            ((RetainedFragments) third).removeRetainedFragment(fragment);
        }
        // The slot is set to null rather than deleted, so the who stays a key until
        // removeEmptyEntries runs. The log line is written only if a non-null holder was replaced.
        if (((HashMap) second).put(fragment.who, null) == null) {
            return;
        }
        if (StoredFragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Removing a fragment not in the list leaves the list as it was, but the added flag is still
     * cleared.
     */
    public void removeFragment(StoredFragment fragment) {
        ArrayList arrayList = (ArrayList) first;
        synchronized (arrayList) {
            ((ArrayList) first).remove(fragment);
        }
        fragment.added = false;
    }
}
