/*
 * Base class for fragments that inflates a layout, holds its root view until the view is
 * destroyed, and builds a Navigator for a nav controller on first use. A subclass calls
 * bindViewModel and waitForAnimations only while its view exists, because both rely on
 * viewLifecycleOwner, and waitForAnimations uses the delay that onAttach computes.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.common.DispatchingCallback
import app.common.Navigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.support.CommonUtilsKt

abstract class BaseFragment(@LayoutRes private val layoutResId: Int, @IdRes private val navGraphId: Int = DEFAULT_ID) : Fragment() {

    /**
     * Lazy, so the lookup runs on first use of navigator, once the fragment has an activity;
     * requireActivity throws before attach.
     */
    private val navigatorLazy = lazy { Navigator(Navigation.findNavController(requireActivity(), navGraphId)) }
    var pendingAnimationJob: Job? = null
    var animationDuration = 0L

    val navigator: Navigator by navigatorLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the platform short animation time scaled by 1.2; for example 200 ms becomes 240 ms,
        // enough to outlast the animation.
        animationDuration = (resources.getInteger(android.R.integer.config_shortAnimTime) * 1.2).toLong()
    }

    /**
     * Passes attachToRoot false because the fragment manager adds the view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false).also { rootView = it }

    override fun onDestroyView() {
        // Hides the keyboard before super so the activity and its window are still reachable.
        activity?.let { CommonUtilsKt.hideKeyboard(it) }
        super.onDestroyView()
        // Cleared after super so no root view is kept once the fragment's view is gone.
        rootView = null
    }

    fun bindViewModel(baseVM: BaseViewModel) {
        // Tied to the view lifecycle, so events stop when the view is destroyed; calling this
        // before onCreateView or after onDestroyView throws.
        baseVM.statusEvents.observe(viewLifecycleOwner, DispatchingCallback(this))
    }

    // Cancels any pending wait, then runs the action once the animation duration has passed
    fun waitForAnimations(action: () -> Unit) {
        pendingAnimationJob?.cancel()
        // The view lifecycle scope cancels the job when the view is destroyed, so the action never
        // runs on a dead view.
        pendingAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(animationDuration)
            action()
        }
    }

    // Runs the action only while the camera permission is granted.
    fun runWithPermission(action: () -> Unit) {
        // No permission request is made; if the permission is missing, nothing happens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action()
        }
    }

    @JvmField
    var rootView: View? = null

    companion object {
        const val DEFAULT_ID = 0
    }
}
