/*
 * Holds a composable preview lambda that builds a fixed SubscriptionViewState with a monthly and
 * an annual TWD plan and hands both to PlanRow. The selected plan lives in a remembered state that
 * starts on ANNUALLY, and PlanRow's onPlanTypeChange callback writes the tapped type back into it,
 * so tapping a plan in the preview moves the selection. Free trial is switched off.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

internal object PlanSelectorPreviewLambda {

    val lambda: @Composable () -> Unit = {
        val viewState = remember {
            mutableStateOf(
                SubscriptionViewState(
                    monthlyPlan = PlanInfo(
                        planType = PlanType.MONTHLY,
                        price = 60000000,
                        currency = "TWD",
                    ),
                    annuallyPlan = PlanInfo(
                        planType = PlanType.ANNUALLY,
                        price = 600000000,
                        currency = "TWD",
                    ),
                )
            )
        }
        val selectedPlan = remember { mutableStateOf(PlanType.ANNUALLY) }
        PlanRow(
            monthlyPlan = viewState.value.monthlyPlan,
            annuallyPlan = viewState.value.annuallyPlan,
            isFreeTrialPlan = false,
            selectedPlanType = selectedPlan.value,
            onPlanTypeChange = { planType -> selectedPlan.value = planType },
        )
    }
}
