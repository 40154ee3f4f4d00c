/*
 * Supplies the label for a resend menu entry: the localized resend string centred across the full
 * row width, in the theme's body2 style with white semibold text.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object ResendMenuItemLambda {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(R.string.resend),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.body2.copy(
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}
