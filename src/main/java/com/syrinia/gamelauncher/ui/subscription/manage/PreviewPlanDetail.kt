package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

object PreviewPlanDetail {
    
    @Preview
    @Composable
    operator fun invoke() {
        // PlanDetailContent is called with no arguments, so no sample data is needed.
        PlanDetailContent()
    }
}
