package ui.support

import android.app.Activity

// Kotlin form of CommonUtilsKt.hideKeyboard.
fun Activity.hideKeyboard() {
    // Lets Kotlin callers write activity.hideKeyboard() on any Activity.
    CommonUtilsKt.hideKeyboard(this)
}
