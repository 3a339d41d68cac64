/*
 * Supplies the value behind HowToFragment's lazy HowToViewModel. Each invoke calls
 * ViewModelResolver.resolve with the component, HowToViewModel's Kotlin class and the owner
 * supplier, so repeat calls resolve again unless wrapped in a Lazy.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto;

import android.content.ComponentCallbacks;

import db.ViewModelResolver;

import howto.HowToViewModel;

import text.value.ValueSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up the HowToViewModel for the given component, using the store-owner supplier from the
 * constructor.
 */
public final class HowToViewModelResolver extends Lambda implements Function0 {
	public final ComponentCallbacks component;
	public final Function0 ownerProvider;

	@Override
	public Object invoke() {
		return ViewModelResolver.resolve(
				component,
				null,
				Reflection.getOrCreateKotlinClass(HowToViewModel.class),
				ownerProvider,
				null);
	}

	public HowToViewModelResolver(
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
