/*
 * Holds a composable preview lambda that renders SubscriptionEntryScreen with a hard-coded
 * SubscriptionViewState holding a monthly and an annual TWD plan. Unlike the plan-row preview, it
 * keeps no selection state. It passes only the two plans and leaves everything else to the screen.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

internal object SubscriptionScreenPreviewLambda {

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
        SubscriptionEntryScreen(
            monthlyPlan = viewState.value.monthlyPlan,
            annuallyPlan = viewState.value.annuallyPlan,
        )
    }
}
