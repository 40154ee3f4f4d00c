/*
 * Callbacks for the photo preview: going back, and subscribing to a plan type.
 */
package com.syrinia.gamelauncher.ui.photo

import com.syrinia.gamelauncher.ui.subscription.PlanType

interface PhotoPreviewNavigator {
    fun navigateUp()
    fun onSubscribe(planType: PlanType)
}
