/*
 * Sets up process-wide state when the application starts. It installs a context factory,
 * initializes Firebase and starts the dependency container, and only then reads serviceLazy to get
 * an IconUrlProvider. That provider is stored in a global callback holder and asked to load icon
 * URLs. The order matters because serviceLazy resolves through the container, which must already
 * be current when it is first read.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import android.app.Application;

import app.callback.IconUrlProvider;

import checks.Checks;

import com.google.firebase.FirebaseApp;

import container.Koin;

import errors.KoinException;

import factory.ContextFactory;

import holder.CallbackHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import registry.AppContext;
import registry.Registry;

import setup.KoinStartup;

import startup.AppDeclaration;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Checks.check("Context", this);
        // Registry.factory is static, so it outlives this object; it is replaced with a factory
        // wrapping this application.
        Registry.factory = null;
        Registry.factory = new ContextFactory(new AppContext(this));
        FirebaseApp.initializeApp(this);

        final AppDeclaration appDeclaration = new AppDeclaration(this);
        // The container may be started only once per process.
        synchronized (Koin.INSTANCE) {
            final KoinStartup startup = new KoinStartup(null);
            if (Koin.current != null) {
                throw new KoinException("A Koin Application has already been started");
            }
            // Koin.current is set before the declaration runs, so anything appDeclaration
            // registers goes into the container that is already current.
            Koin.current = startup.koin;
            appDeclaration.invoke(startup);
        }
        // Reading serviceLazy only after the synchronized block ensures ServiceProvider finds a
        // started container.
        CallbackHolder.callback = (IconUrlProvider) serviceLazy.getValue();
        ((IconUrlProvider) serviceLazy.getValue()).loadIconUrls();

    }

    /**
     * Synchronized lazy means the IconUrlProvider is created once, and both getValue calls return
     * that same instance.
     */
    public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, null, null));

}
