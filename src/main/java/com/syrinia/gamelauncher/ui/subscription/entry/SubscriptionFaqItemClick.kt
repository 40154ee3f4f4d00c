/*
 * Click callback that passes the bound FAQ item's tag, which may be null, to the selection
 * handler.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import com.syrinia.gamelauncher.ui.subscription.manage.FaqItem

class SubscriptionFaqItemClick(
    private val onSelect: (tag: String?) -> Unit, private val item: FaqItem
) : () -> Unit {
    override fun invoke() {
        onSelect(item.tag)
    }
}
