package app.coroutines.internal

import kotlin.coroutines.CoroutineContext

// Values saved by updateThreadContext for each ThreadContextElement, in fold order.
internal class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any?>(n)
    /**
     * The next free slot in values; n must cover every element saved.
     */
    var index = 0
}
