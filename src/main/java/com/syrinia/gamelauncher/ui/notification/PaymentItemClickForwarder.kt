/*
 * Adapts the listener to a one-string function that passes each payment URL to onPaymentItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class PaymentItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(paymentUrl: String) = listener.onPaymentItemClick(paymentUrl)
}
