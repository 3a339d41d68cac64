package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth;

import android.content.ComponentCallbacks;

import app.ui.auth.AuthViewModel;

import db.KoinViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.value.ValueSource;

/**
 * Looks up the AuthViewModel for the given component, using the parameters supplier passed to the
 * constructor.
 */
public final class AuthViewModelResolver extends Lambda implements Function0 {
	public final ComponentCallbacks $this_viewModel;
	public final Function0 $parameters;

	@Override
	public Object invoke() {
		final ComponentCallbacks $this$viewModel = $this_viewModel;
		final Function0 parameters = $parameters;
		return KoinViewModelKt.getViewModel(
				$this$viewModel,
				null,
				Reflection.getOrCreateKotlinClass(AuthViewModel.class),
				parameters,
				null);
	}

	/**
	 * Only the component and the third argument are kept. The second and fourth are ignored.
	 */
	public AuthViewModelResolver(
			ComponentCallbacks $this_viewModel,
			ValueSource komponent,
			Function0 viewModelParamsParameters,
			Function0 viewModelParamsLifecycleParameters) {
		super(0);
		this.$this_viewModel = $this_viewModel;
		this.$parameters = viewModelParamsParameters;
	}
}
