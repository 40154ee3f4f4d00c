/*
 * Adapts the listener to a one-string function that hands each violation URL to
 * onProfileViolationClick.
 */
package com.syrinia.gamelauncher.ui.notification

class ProfileViolationClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(violationUrl: String) = listener.onProfileViolationClick(violationUrl)
}
