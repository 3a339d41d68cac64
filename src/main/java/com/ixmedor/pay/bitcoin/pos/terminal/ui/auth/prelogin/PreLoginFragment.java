/*
 * Shows the pre-login screen on the auth navigation host and binds btnIntegrate, btnHowTo and
 * btnTerms to handlers that each receive this fragment. Its AuthViewModel is resolved lazily
 * through ViewModelStoreProvider over the host activity, so it comes from the activity's
 * ViewModelStore, not the fragment's.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.prelogin;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import app.base.BaseFragment;
import app.ui.auth.AuthViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.ViewModelStoreProvider;

import db.ViewModelResolver;

import prelogin.HowToClickHandler;
import prelogin.IntegrateClickHandler;

import prelogin.TermsClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

public final class PreLoginFragment extends BaseFragment {

    /**
     * Default lazy mode is synchronized. requireActivity() throws when unattached, so the first
     * read must happen while the fragment is attached.
     */
    public final Lazy authViewModel = LazyKt.lazy(() -> {
            final FragmentActivity activity = requireActivity();
            return (AuthViewModel) ViewModelResolver.resolve(
                    activity,
                    null,
                    Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                    new ViewModelStoreProvider(activity),
                    null);
    });

    public static final int INITIAL_PAGE = 0;

    public PreLoginFragment() {
        // The nav host id matches the one HowToFragment passes, so both screens sit in the same
        // auth host.
        super(
                R.layout.fragment_pre_login,
                R.id.activityAuthNavHost
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getView() is read again before each binding. If it is null, the null is passed on as the
        // clicked view.
        View rootView = this.getView();
        CommonUtilsKt.setOnViewClick(
                rootView == null ? null : rootView.findViewById(R.id.btnIntegrate),
                new IntegrateClickHandler(this)
        );

        rootView = this.getView();
        CommonUtilsKt.setOnViewClick(
                rootView == null ? null : rootView.findViewById(R.id.btnHowTo),
                new HowToClickHandler(this)
        );

        rootView = this.getView();
        CommonUtilsKt.setOnViewClick(
                rootView == null ? null : rootView.findViewById(R.id.btnTerms),
                new TermsClickHandler(this)
        );
    }
}
