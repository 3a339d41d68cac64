/*
 * Settings screen with a view model scoped to this fragment. Clicks close the screen, open the
 * default bill currency screen, or log out. SettingsSwitchObserver kind 0 is both the tip switch
 * listener and the observer of the view model's flag, so the switch sends changes and also shows
 * the stored value. Kind 1 shows the currency pair. All three click handlers get this fragment to
 * reach navigation and the view model.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseFragment;
import app.history.StoreViewModelFactory;
import app.ui.settings.NavigateBackAction;
import app.ui.settings.LogoutAction;
import app.ui.settings.NavigateToDefaultBillAction;
import app.ui.settings.SettingsSwitchObserver;
import app.ui.settings.SettingsViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.suke.widget.SwitchButton;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

/**
 * Settings: the default bill and payment currencies, the tip switch, and logout.
 */
public final class SettingsFragment extends BaseFragment {

    public static final int INITIAL_TAB = 0;

    /**
     * Created on first read without locking, so it must be first read on the main thread, as
     * onViewCreated does.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ViewModelResolver.resolve(this, null,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new StoreViewModelFactory(this), null));

    public SettingsFragment() {
        // The layout and the nav host id of the main activity used by the base fragment's
        // navigator.
        super(R.layout.fragment_settings, R.id.activityMainNavHost);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViewModel(getViewModel());
        ((TextView) view.findViewById(R.id.tvToolbarTitle)).setText(R.string.settings);
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnClose), new NavigateBackAction(this));
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnCurrencies), new NavigateToDefaultBillAction(this));
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnLogout), new LogoutAction(this));
        ((SwitchButton) view.findViewById(R.id.tipSwitch)).setOnCheckedChangeListener(new SettingsSwitchObserver(this, 0));
        // View lifecycle owner: the observer goes away with the view and is not doubled when the
        // view is rebuilt.
        getViewModel().flagData.observe(getViewLifecycleOwner(), new SettingsSwitchObserver(this, 0));
        // Kind 1 of the same observer class handles the bill and payment currency pair.
        getViewModel().currencyPairData.observe(getViewLifecycleOwner(), new SettingsSwitchObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The currencies may have changed on the default currency screens.
        getViewModel().load();
    }

    public final SettingsViewModel getViewModel() {
        // Same instance on every call once the lazy has resolved it.
        return (SettingsViewModel) viewModel.getValue();
    }
}
