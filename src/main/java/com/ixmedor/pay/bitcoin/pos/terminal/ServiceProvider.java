/*
 * Produces an IconUrlProvider on demand by asking the container tied to a component for it; App
 * wraps it in a lazy value so the lookup waits until the container is started.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import android.content.ComponentCallbacks;

import app.callback.IconUrlProvider;

import component.KoinComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.value.ValueSource;

/**
 * Lazy producer that resolves an IconUrlProvider from the container bound to the given component.
 */
public final class ServiceProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public ServiceProvider(final ComponentCallbacks callbacks, final ValueSource qualifier, final Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; App's synchronized lazy wrapper is what limits this lookup to a
        // single successful call.
        return KoinComponents.koinOf(callbacks).get(Reflection.getOrCreateKotlinClass(IconUrlProvider.class), null, null);

    }
}
