/*
 * Preview wrapper that renders PlanDetailContent with no arguments.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

object ManageScreenSectionPreviewLambda {
    @Composable
    operator fun invoke() {
        PlanDetailContent()
    }
}
