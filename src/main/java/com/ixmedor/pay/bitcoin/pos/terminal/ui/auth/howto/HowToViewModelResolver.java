package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto;

import android.content.ComponentCallbacks;

import db.KoinViewModelKt;

import howto.HowToViewModel;

import text.value.ValueSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up the HowToViewModel for the given component, using the parameters supplier from the
 * constructor.
 */
public final class HowToViewModelResolver extends Lambda implements Function0 {
	public final ComponentCallbacks $this_viewModel;
	public final Function0 $parameters;

	@Override
	public Object invoke() {
		final ComponentCallbacks $this$viewModel = $this_viewModel;
		final Function0 parameters = $parameters;
		return KoinViewModelKt.getViewModel(
				$this$viewModel,
				null,
				Reflection.getOrCreateKotlinClass(HowToViewModel.class),
				parameters,
				null);
	}

	/**
	 * Only the component and the third argument are kept. The second and fourth are ignored.
	 */
	public HowToViewModelResolver(
			ComponentCallbacks $this_viewModel,
			ValueSource komponent,
			Function0 viewModelParamsParameters,
			Function0 viewModelParamsLifecycleParameters) {
		super(0);
		this.$this_viewModel = $this_viewModel;
		this.$parameters = viewModelParamsParameters;
	}
}
