package app.compose

import android.window.OnBackInvokedCallback

/**
 * Adapter for [OnBackInvokedCallback] that invokes the given callback.
 */
internal class OnBackInvokedAdapter(
    private val callback: () -> Unit
) : OnBackInvokedCallback {

    /**
     * Called by the platform on each back invocation and forwards straight to callback.
     */
    override fun onBackInvoked() {
        callback()
    }
}
