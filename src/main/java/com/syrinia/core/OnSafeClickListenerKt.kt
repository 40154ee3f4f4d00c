/*
 * Wraps click handlers in an OnSafeClickListener using its default interval; a null listener
 * clears the handler.
 */
@file:JvmName("OnSafeClickListenerKt")

package com.syrinia.core

import android.view.View

fun View.safeClick(onClick: (View) -> Unit) {
    setOnClickListener(OnSafeClickListener {
        // Here this is the extension receiver, not the lambda's argument.
        onClick(this)
    })
}

fun View.safeClick(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener(
            OnSafeClickListener {
                listener.onClick(it)
            }
        )
    }
}
