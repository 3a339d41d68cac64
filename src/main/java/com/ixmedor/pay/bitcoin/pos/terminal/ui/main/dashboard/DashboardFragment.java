/*
 * Dashboard with three buttons. New payment starts NewPaymentActivity as a separate activity with
 * a fade. History and Settings stay inside the main nav host and slide in from the right.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.base.BaseFragment;
import app.common.TransitionStyle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.NewPaymentActivity;

import kotlin.Unit;

import navigation.NavAnimations;

import ui.support.CommonUtilsKt;

/**
 * Start screen after login: New payment, History and Settings.
 */
public final class DashboardFragment extends BaseFragment {

    public DashboardFragment() {
        // The base fragment gets this layout and the nav host whose controller its navigator
        // drives.
        super(R.layout.fragment_dashboard, R.id.activityMainNavHost);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnNewPayment), it -> {
            startActivity(new Intent(requireContext(), NewPaymentActivity.class));
            // Must follow startActivity directly so the fade replaces the default activity
            // transition.
            requireActivity().overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
            // The click callbacks are Kotlin function types, so each lambda returns Unit.
            return Unit.INSTANCE;
        });
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnHistory), it -> {
            // Action-only directions carry no arguments; the nav graph action id alone picks the
            // destination.
            getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_historyFragment),
                    NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
            return Unit.INSTANCE;
        });
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnSettings), it -> {
            getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settingsFragment),
                    NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
            return Unit.INSTANCE;
        });
    }
}
