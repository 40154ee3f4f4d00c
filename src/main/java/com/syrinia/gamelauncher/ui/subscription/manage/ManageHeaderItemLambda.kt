/*
 * Lazy-list item content that draws PremiumManageHeader, then calls a with 12 and a bare Modifier.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.applovin.impl.adview.a

object ManageHeaderItemLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        PremiumManageHeader()
        a(12, Modifier)
    }
}
