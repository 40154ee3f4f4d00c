/*
 * Takes a PlanType but discards it without any side effect.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import com.syrinia.gamelauncher.ui.subscription.PlanType

internal object NonNullPlanTypeCallback : (PlanType) -> Unit {
    override fun invoke(value: PlanType) = Unit
}
