/*
 * Adapts the listener to a one-string function that passes each URL to onHighlightFailureClick.
 */
package com.syrinia.gamelauncher.ui.notification

class HighlightFailureClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(url: String) = listener.onHighlightFailureClick(url)
}
