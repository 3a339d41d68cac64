/*
 * Saves and restores thread-local state for every ThreadContextElement in a coroutine context.
 * updateThreadContext first counts the elements: with none it returns the ZERO marker, with one it
 * returns that element's own saved value, and with several it folds their values into a
 * ThreadState. restoreThreadContext must get that returned value with the same context. It works
 * out which case applies from the value's shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.CoroutineContext

private val ZERO = Symbol("ZERO")

/**
 * Trace for three elements: 0, then the first element, then 2, then 3, so a non-Int result means
 * exactly one element.
 */
private val countThreadsFunction = { countThreads: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // A missing count is taken as one; a count of zero means this is the first element found
        val count = countThreads as? Int ?: 1
        if (count == 0) element else count + 1
    } else countThreads
}

/**
 * Returns the first ThreadContextElement found and ignores the rest.
 */
private val findOneThreadFunction = { state: Any?, element: CoroutineContext.Element ->
    state as ThreadContextElement<*>? ?: element as? ThreadContextElement<*>
}

private val saveThreadsFunction = { state: Any?, element: CoroutineContext.Element ->
    (state as ThreadState).apply {
        if (element is ThreadContextElement<*>)
            // Values are stored in fold order, each at the next index.
            values[index++] = element.updateThreadContext(context)
    }
}

private val restoreThreadsFunction = { state: Any?, element: CoroutineContext.Element ->
    (state as ThreadState).apply {
        // Restore folds in the same order, so each element gets back the value it saved.
        if (element is ThreadContextElement<*>)
            (element as ThreadContextElement<Any?>).restoreThreadContext(
                context,
                values[index++]
            )
    }
}

/**
 * Updates all ThreadContextElement elements in the context.
 */
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    var state: Any? = oldState
    // A null oldState means the count is not yet known; otherwise the caller supplies the earlier
    // count or element.
    if (state == null) state = fold(0, countThreadsFunction)!!
    if (state === 0) return ZERO
    // An Int here means two or more elements; a non-Int is the single element.
    return when (state) {
        is Int -> fold(
            ThreadState(
                this,
                state
            ), saveThreadsFunction
        )
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

/**
 * Restores thread context that was previously updated with [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === ZERO -> return
        oldState is ThreadState -> {
            // Resets the cursor so restore reads values from the start.
            oldState.index = 0
            context.fold(oldState, restoreThreadsFunction)
        }
        else -> {
            val theOneElement: ThreadContextElement<Any?> =
                context.fold(null, findOneThreadFunction) as ThreadContextElement<Any?>
            theOneElement.restoreThreadContext(context, oldState)
        }
    }
}
