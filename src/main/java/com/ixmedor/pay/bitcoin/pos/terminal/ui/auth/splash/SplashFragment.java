/*
 * Fades and scales in the logo, observes the splash view model's navigation and error events, then
 * runs the initializer alongside a one-second timer. The merged Completable ends only when both
 * have finished. Its outcome goes to the complete, error and finally handlers built on the view
 * model, delivered on the view model's scheduler.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;


import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;


import startup.SplashCompleteHandler;
import startup.SplashErrorHandler;
import startup.SplashFinallyHandler;
import startup.SplashObserver;
import startup.SplashViewModel;

import ui.support.CommonUtilsKt;

/**
 * Fragment displaying the animated logo during app launch.
 *
 * The startup work runs together with a minimum delay of one second.
 */
public final class SplashFragment extends BaseFragment {

    /**
     * Resolved on first use through SplashViewModelResolver into this fragment's store, without
     * locking.
     */
    public final Lazy viewModel;

    public SplashFragment() {
        super(R.layout.fragment_splash, R.id.activityAuthNavHost);

        final SplashStoreFactory stateVmFactory = new SplashStoreFactory(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashViewModelResolver(
                this, null, stateVmFactory, null));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        View root = this.getView();
        final ImageView logo = (ImageView) (root == null ? null : root.findViewById(R.id.ivLogo));

        // Start animation
        logo.setAlpha(0f);
        // The logo starts fully transparent at 80% size, then animates to full size and opacity
        // over 500 ms.
        logo.setScaleX(0.8f);
        logo.setScaleY(0.8f);
        logo.setVisibility(View.VISIBLE);
        logo.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500);

        SplashViewModel vm = getViewModel();

        // Both observers use the view lifecycle owner, so they are tied to this view and are
        // attached again on the next onViewCreated.
        vm.navigationEvent.observe(getViewLifecycleOwner(),
                new SplashObserver(this, 0));

        vm.errorEvent.observe(getViewLifecycleOwner(),
                new SplashObserver(this, 1));

        // mergeArray completes once every source completes. An initializer taking 300 ms still
        // finishes at 1000 ms, and one taking 1500 ms finishes at 1500 ms. An initializer error
        // ends the merge at once, without waiting for the timer.
        CompletableSource[] tasks = {
                vm.initializer.run(null),
                Observable.timer(1000, TimeUnit.MILLISECONDS).ignoreElements()
        };
        vm.addDisposable(
                CommonUtilsKt.subscribeCompletable(
                        Completable.mergeArray(tasks)
                                .observeOn(vm.scheduler),
                        new SplashCompleteHandler(vm),
                        new SplashErrorHandler(vm),
                        new SplashFinallyHandler(vm)));
    }

    /**
     * The first call triggers resolution of the lazy view model.
     */
    public final SplashViewModel getViewModel() {
        return ((SplashViewModel) this.viewModel.getValue());
    }
}
