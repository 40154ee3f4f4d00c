package com.syrinia.core.compose.widget

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Where a tab sits in its row: its left edge and width.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp
        get() = left + width
}
