package app.ui.auth

import app.common.SnackBarRequest
import com.ixmedor.pay.bitcoin.pos.terminal.R
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Shows the session-expired message after a short delay
class AuthErrorCoroutine(private val activity: AuthActivity) : suspend (CoroutineScope) -> Unit {

    // AuthActivity launches this as a coroutine block; the continuation it passes is not needed.
    constructor(activity: AuthActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = show()

    suspend fun show() {
        // Cancelling the calling coroutine during this wait means the message never shows.
        delay(500L)
        activity.showFlashbar(
            SnackBarRequest(activity.getString(R.string.your_session_has_expired), null, null, 6), SessionExpiredCallback(activity)
        )
    }
}
