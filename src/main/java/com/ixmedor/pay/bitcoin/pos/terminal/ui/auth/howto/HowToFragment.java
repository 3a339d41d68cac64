/*
 * Shows the tutorial pager on the auth navigation host. It holds two lazily resolved view models:
 * AuthViewModel from the host activity and HowToViewModel from this fragment's own store.
 * onViewCreated binds btnAction, defers pager setup through waitForAnimations and observes three
 * HowToViewModel streams. onDestroyView unhooks the pager's listener and adapter before the base
 * teardown.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import app.base.BaseFragment;
import app.ui.auth.AuthViewModel;


import db.ViewModelResolver;

import howto.HowToObserver;
import howto.HowToViewModel;
import howto.NextPageClickHandler;
import howto.TutorialPagerAdapter;
import howto.TutorialPagerSetup;
import howto.ViewModelProviderInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

public final class HowToFragment extends BaseFragment {
    /**
     * Default lazy mode is synchronized. requireActivity() throws if the fragment is not attached
     * on first read, so this is valid only while attached.
     */
    public final Lazy authViewModel = LazyKt.lazy(() -> {
            final FragmentActivity activity = requireActivity();
            return (AuthViewModel) ViewModelResolver.resolve(
                    activity,
                    null,
                    Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                    new ViewModelProviderInitializer(activity),
                    null);
            });
    /**
     * Passing this fragment scopes HowToViewModel to the fragment's store, not the activity's.
     */
    public final Lazy howToViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new HowToViewModelResolver(this, null, new HowToViewModelStoreProvider(this), null));

	public ViewPager.OnPageChangeListener pageChangeListener;
	public TutorialPagerAdapter pagerAdapter;

	public HowToFragment() {
		super(
				R.layout.fragment_how_to,
				R.id.activityAuthNavHost
		);
	}

	public static final int INITIAL_PAGE = 0;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		View rootView = getView();
		CommonUtilsKt.setOnViewClick(
				rootView == null ? null : rootView.findViewById(R.id.btnAction),
				new NextPageClickHandler(this));
    // Pager creation runs later through TutorialPagerSetup, which presumably fills pagerAdapter
    // and pageChangeListener before they are cleared in onDestroyView.
    waitForAnimations(new TutorialPagerSetup(this));

        // Each observer is tagged 0, 1 or 2. Bound to the view lifecycle owner, they stop
        // receiving updates when the view is destroyed and need no manual removal.
        getHowToViewModel().pageState.observe(getViewLifecycleOwner(), new HowToObserver(this, 0));
        getHowToViewModel().buttonState.observe(getViewLifecycleOwner(), new HowToObserver(this, 1));
        getHowToViewModel().nextEvent.observe(getViewLifecycleOwner(), new HowToObserver(this, 2));
    }

	@Override
	public void onDestroyView() {
		View rootView = this.getView();
		ViewPager pager =
		 (ViewPager)(rootView == null ? null : rootView.findViewById(R.id.vpTutorial));
        // Runs while the view still exists, before super.onDestroyView, so the pager drops its
        // references to the listener and adapter.
        pager.removeOnPageChangeListener(pageChangeListener);
        View currentView = this.getView();
        ((ViewPager)(currentView == null ? null : currentView.findViewById(R.id.vpTutorial)))
			.setAdapter(null);

		super.onDestroyView();
	}

    public final HowToViewModel getHowToViewModel() {
        return (HowToViewModel)this.howToViewModel.getValue();
    }
}
