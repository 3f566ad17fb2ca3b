package common

import android.view.View

// Kotlin call forms of ViewUtils: view.show() / view.hide().
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)
