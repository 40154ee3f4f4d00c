/*
 * Returns a value picked by index: null for 0, a new FakeBillingDealer for 3, and Unit for every
 * other index, with index 4 first logging an analytics screen view.
 */
package app.rx

import com.syrinia.billing.FakeBillingDealer
import com.syrinia.core.bus.Analytics

class SwitchSupplier(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> null
            1 -> Unit
            2 -> Unit
            3 -> FakeBillingDealer()
            4 -> {
                Analytics.logScreenView("highlight_p_ad")
                Unit
            }
            5 -> Unit
            6 -> Unit
            7 -> Unit
            else -> Unit
        }
    }
}
