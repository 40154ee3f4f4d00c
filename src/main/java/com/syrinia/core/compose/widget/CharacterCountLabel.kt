/*
 * Renders a gray counter such as "5/20" for text "hello" and maxLength 20. It does not clamp, so
 * 25 characters show "25/20", and length counts UTF-16 code units.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.heavyGray

internal class CharacterCountLabel(
    private val text: String,
    private val maxLength: Int
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "${text.length}/${maxLength}",
            modifier = Modifier.padding(
                start = 8.dp,
                end = 12.dp
            ),
            style = OXOTheme.typography.body2.copy(
                color = heavyGray
            )
        )
    }
}
