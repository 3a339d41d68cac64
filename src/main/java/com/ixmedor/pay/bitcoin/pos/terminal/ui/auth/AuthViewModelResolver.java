/*
 * Supplies the value behind the activity's lazy AuthViewModel. Each invoke calls
 * ViewModelResolver.resolve with the component, AuthViewModel's Kotlin class and the owner
 * supplier, so any caching comes from the wrapping Lazy.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth;

import android.content.ComponentCallbacks;

import app.ui.auth.AuthViewModel;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.value.ValueSource;

/**
 * Looks up the AuthViewModel for the given component, using the store-owner supplier passed to the
 * constructor.
 */
public final class AuthViewModelResolver extends Lambda implements Function0 {
	public final ComponentCallbacks component;
	public final Function0 ownerProvider;

	@Override
	public Object invoke() {
		return ViewModelResolver.resolve(
				component,
				null,
				Reflection.getOrCreateKotlinClass(AuthViewModel.class),
				ownerProvider,
				null);
	}

	public AuthViewModelResolver(
			ComponentCallbacks component,
			ValueSource qualifier,
			Function0 ownerProvider,
			Function0 parameters) {
		// Arity 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.component = component;
		this.ownerProvider = ownerProvider;
	}
}
