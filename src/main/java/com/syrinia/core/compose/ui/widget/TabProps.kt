/*
 * Describes one tab: its label string resource and an optional red-dot flag.
 */
package com.syrinia.core.compose.ui.widget

import androidx.annotation.StringRes

data class TabProps(
    @StringRes val stringRes: Int,
    val hasRedDot: Boolean = false
)
