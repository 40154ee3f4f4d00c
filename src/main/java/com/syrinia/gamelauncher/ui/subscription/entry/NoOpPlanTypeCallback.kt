/*
 * Accepts a PlanType and ignores it, so invoking it has no effect.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import com.syrinia.gamelauncher.ui.subscription.PlanType

internal object NoOpPlanTypeCallback : (PlanType) -> Unit {
    override fun invoke(value: PlanType) = Unit
}
