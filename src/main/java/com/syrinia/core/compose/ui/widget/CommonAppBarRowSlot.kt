/*
 * Supplies a RowScope composable that emits nothing, for use as a row slot through the shared
 * companion instance.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class CommonAppBarRowSlot {
    // Empty row content
    @Composable
    operator fun RowScope.invoke() {}

    companion object {
        val instance = CommonAppBarRowSlot()
    }
}
