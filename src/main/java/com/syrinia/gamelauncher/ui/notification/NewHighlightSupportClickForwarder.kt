/*
 * Adapts the listener to a one-string function that passes each URL to onNewHighlightSupportClick.
 */
package com.syrinia.gamelauncher.ui.notification

class NewHighlightSupportClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(url: String) = listener.onNewHighlightSupportClick(url)
}
