/*
 * Shows top-of-screen Flashbar messages built from a SnackBarRequest and connects a view model's
 * statusEvents to a DispatchingCallback bound to this activity. Only one Flashbar reference is
 * kept, so each new request dismisses any message still showing before it builds and shows its
 * own. The state hooks are overridden so that the framework's default saved state never reaches
 * the real bundle and nothing is restored.
 */
package app.base

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.common.DispatchingCallback
import app.common.Navigator
import app.common.SnackBarActionCallback
import app.common.SnackBarRequest
import app.common.SnackBarType
import app.common.ViewState
import com.andrognito.flashbar.Flashbar
import com.ixmedor.pay.bitcoin.pos.terminal.R

abstract class BaseFlashbarActivity : AppCompatActivity() {

//region members

    lateinit var navigation: Navigator
    /**
     * Holds the most recently shown message so the next showFlashbar call can dismiss it first.
     */
    private var flashbar: Flashbar? = null

//endregion

//region public methods

    fun observeViewModel(baseVM: BaseViewModel) {
        baseVM.statusEvents.observe(this, DispatchingCallback(this))
    }

    fun showFlashbar(request: SnackBarRequest, onAction: ((ViewState) -> Unit)?) {
        if (flashbar?.isShowing() == true) {
            flashbar?.dismiss()
        }
        // The when is used as an expression, so a new SnackBarType value will not compile until it
        // gets a colour here.
        val bgColor = when (request.type) {
            SnackBarType.ERROR -> ContextCompat.getColor(this, R.color.torch_red)
            SnackBarType.WARNING -> ContextCompat.getColor(this, R.color.mirage)
        }
        flashbar = Flashbar.Builder(this)
            .gravity(
                Flashbar.Gravity.TOP
            )
            .message(request.text)
            .duration(2500)
            .backgroundColor(bgColor)
            .messageColor(ContextCompat.getColor(this, R.color.white))
            .let {
                // Only errors get a title; a warning shows the message alone.
                if (request.type == SnackBarType.ERROR) {
                    return@let it.title(getString(R.string.error))
                }
                return@let it
            }
            .let {
                // A tap listener is attached only when the request carries an action; onAction may
                // still be null and is passed through as is.
                if (request.action != null) {
                    return@let it.primaryActionTapListener(
                        SnackBarActionCallback(
                            onAction,
                            request.action
                        )
                    )
                }
                return@let it
            }.let {
                // An Idle action also gets the settings label on its button.
                if (request.action == ViewState.Idle.INSTANCE) {
                    it.primaryActionText(R.string.settings)
                } else {
                    return@let it
                }
            }
            .build()
        flashbar?.show()
    }

//endregion

//region hooks

    override fun onSaveInstanceState(outState: Bundle) {
        // The superclass writes into a throwaway Bundle, so the outState passed in receives none
        // of the default saved state.
        super.onSaveInstanceState(Bundle())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // no-op
    }

//endregion
}
