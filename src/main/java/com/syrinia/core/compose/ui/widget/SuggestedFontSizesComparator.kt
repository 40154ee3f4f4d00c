/*
 * Sorts TextUnit sizes by their raw numeric value, ignoring the sp or em unit.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.ui.unit.TextUnit

internal class SuggestedFontSizesComparator : Comparator<TextUnit> {
    override fun compare(o1: TextUnit, o2: TextUnit): Int {
        return compareValues(o1.value, o2.value)
    }
}
