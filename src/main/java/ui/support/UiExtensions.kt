package ui.support

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

// Kotlin forms of the CommonUtilsKt helpers.
fun Activity.hideKeyboard() {
    CommonUtilsKt.hideKeyboard(this)
}

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = CommonUtilsKt.getLifecycleScope(this)
