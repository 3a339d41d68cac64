/*
 * Hosts the authentication screen and can reset it after an authentication error. onCreate
 * resolves the AuthViewModel lazily, wires observers, then checks the authError extra. When that
 * extra is true, it clears stored data through clearDataUseCase and launches AuthErrorCoroutine on
 * the lifecycle scope. startWithError is the entry that sets the extra, replaces the whole task
 * and closes the caller.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import app.base.BaseFlashbarActivity;
import app.common.DispatchingCallback;
import app.ui.auth.AuthErrorCoroutine;
import app.ui.auth.AuthViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuthActivity extends BaseFlashbarActivity {

	public static final int INITIAL_STATE = 0;

	/**
	 * NONE mode adds no locking, so reads must stay on one thread. AuthViewModelResolver gets this
	 * activity and a ViewModelStoreProvider over it.
	 */
	public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
			new AuthViewModelResolver(this, null, new ViewModelStoreProvider(this), null));

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth);

		// Reading the view model here forces the lazy resolution before any observer is attached.
		AuthViewModel viewModel = getViewModel();
		observeViewModel(viewModel);

		Bundle extras = getIntent().getExtras();
		// A missing extra or one set to false takes the normal path and clears nothing.
		if (extras != null && extras.getBoolean("authError", false)) {
			getViewModel().clearDataUseCase.clearAll();
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthErrorCoroutine(this, null));
		}

		viewModel.result.observe(
				this,
				new DispatchingCallback(this)
		);
	}

	public static final void startWithError(Activity sourceActivity) {
		final Intent intent = new Intent(sourceActivity, AuthActivity.class);
		// CLEAR_TASK only works with NEW_TASK and drops every activity in the task, so Back cannot
		// return to the failed screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("authError", true);
		sourceActivity.startActivity(intent);
		// Must follow startActivity to apply to this transition; finish then removes the source
		// activity.
		sourceActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
		sourceActivity.finish();
	}

	public final AuthViewModel getViewModel() {
		return (AuthViewModel)this.viewModel.getValue();
	}
}
