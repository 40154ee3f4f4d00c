/*
 * Shows the hint in gray body text only when visible is true. When it is false nothing is emitted,
 * so no space is reserved. Long hints stop at five lines.
 */
package com.syrinia.core.compose.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.heavyGray

internal class ConditionalHintText(
    private val visible: Boolean,
    private val hint: String
) {
    @Composable
    operator fun invoke() {
        if (visible) Text(
            text = hint,
            style = OXOTheme.typography.body2.copy(
                color = heavyGray
            ),
            maxLines = 5
        )
    }
}
