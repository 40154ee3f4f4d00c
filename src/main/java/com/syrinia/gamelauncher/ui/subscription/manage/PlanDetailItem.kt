package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Wraps PlanDetailContent so it can be emitted as a lazy list item.
 */
object PlanDetailItem {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        PlanDetailContent()
    }
}
