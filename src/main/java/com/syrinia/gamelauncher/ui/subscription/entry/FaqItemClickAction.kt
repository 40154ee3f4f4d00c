/*
 * Binds one FaqItem to a click callback, so invoking it passes that item's tag onward.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import com.syrinia.gamelauncher.ui.subscription.manage.FaqItem

internal class FaqItemClickAction(
    private val onClick: (Any?) -> Unit,
    private val item: FaqItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item.tag)
    }
}
