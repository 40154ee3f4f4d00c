/*
 * Renders an announcement's call-to-action text in white with the theme's h4 style, as a child of
 * a row that the caller provides.
 */
package com.syrinia.gamelauncher.ui.announcement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.theme.OXOTheme

class CtaButtonContent(private val info: AnnouncementInfo) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = info.ctaText,
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
    }
}
