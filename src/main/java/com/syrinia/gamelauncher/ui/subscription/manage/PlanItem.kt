/*
 * Holds an icon and a text resource id for one plan entry.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PlanItem(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
) {
}
