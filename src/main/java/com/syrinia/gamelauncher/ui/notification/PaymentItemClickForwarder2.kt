/*
 * Adapts the listener to a one-string function that passes each payment id to onPaymentItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class PaymentItemClickForwarder2(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(paymentId: String) = listener.onPaymentItemClick(paymentId)
}
