/*
 * Preview wrapper that renders OldPlanContent with no arguments.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

object ManageSectionPreviewLambda {
    @Composable
    operator fun invoke() {
        OldPlanContent()
    }
}
