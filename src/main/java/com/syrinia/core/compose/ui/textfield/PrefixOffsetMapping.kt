/*
 * Shifts cursor offsets by the prefix length between the raw text and the prefixed text.
 */
package com.syrinia.core.compose.ui.textfield

import androidx.compose.ui.text.input.OffsetMapping

internal class PrefixOffsetMapping(val prefixLength: Int) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        return offset + prefixLength
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Positions that fall inside the prefix map to the start of the text.
        if (offset < prefixLength) return 0
        return offset - prefixLength
    }
}
