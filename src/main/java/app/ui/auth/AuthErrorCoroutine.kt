package app.ui.auth

import app.common.SnackBarRequest
import com.ixmedor.pay.bitcoin.pos.terminal.R
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity
import kotlinx.coroutines.delay

// Shows the session-expired message after a short delay
class AuthErrorCoroutine(private val activity: AuthActivity) {
    suspend fun show() {
        // Cancelling the calling coroutine during this wait means the message never shows.
        delay(500L)
        activity.showFlashbar(
            SnackBarRequest(activity.getString(R.string.your_session_has_expired)), SessionExpiredCallback(activity)
        )
    }
}
