package com.syrinia.core

import android.os.SystemClock
import android.view.View

// Ignores clicks that arrive within intervalMillis of the last handled one.
class OnSafeClickListener(
    private val intervalMillis: Long = 500L,
    private val onClicked: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        // Monotonic clock; lastClickTime starts at 0, so the first click passes once uptime
        // exceeds intervalMillis.
        if (SystemClock.elapsedRealtime() - lastClickTime > intervalMillis) {
            lastClickTime = SystemClock.elapsedRealtime()
            onClicked(view)
        }
    }

    companion object
}
