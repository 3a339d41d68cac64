/*
 * Builds Handlers for a given Looper, optionally as async handlers, choosing the creation route by
 * API level and using reflection for calls not reachable directly. A main-looper coroutine
 * dispatcher is created once when the object is first used.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    //region members

    private val ui = runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }
        .getOrNull()

//endregion

    //region public methods

    fun createHandler(looper: Looper, async: Boolean): Handler = when {
        !async -> Handler(looper)
        // On API 28 and above the static createAsync is called reflectively, so invoke takes a
        // null receiver.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }
        else -> try {
            // Only NoSuchMethodException falls back; any other reflective exception propagates to
            // the caller.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden async constructor absent. Fall back to the public constructor.
            Handler(looper)
        }
    }

//endregion
}
