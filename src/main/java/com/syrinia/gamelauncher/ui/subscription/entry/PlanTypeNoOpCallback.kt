/*
 * Receives a PlanType and returns Unit without using the value.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import com.syrinia.gamelauncher.ui.subscription.PlanType

internal object PlanTypeNoOpCallback : (PlanType) -> Unit {
    override fun invoke(value: PlanType) = Unit
}
