/*
 * Lazy-list item content that renders NewPlanContent; the LazyItemScope receiver is not used.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ManageListItemLambda {

    @Composable
    operator fun LazyItemScope.invoke() {

        NewPlanContent()
    }
}
