/*
 * A lazy-list item body that shows the CurrentPlan section for the stored subscription info and
 * passes its onClick callback through unchanged.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo

private class SubscriptionItemContent(
    val info: SubscriptionInfo,
    val onClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope) {
        CurrentPlan(info, onClick = onClick)
    }

}
