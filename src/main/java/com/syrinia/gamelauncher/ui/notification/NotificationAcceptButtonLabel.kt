/*
 * Label for an accept button, drawn in white on one line; as a RowScope extension it can only be
 * called inside a Row's content.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.NotificationAcceptButtonLabel() {
  // The style's font size is pinned to 14.sp, the top of the 8 to 14 sp range, and 1.em makes the
  // line height equal to the font size.
  AutoSizeText(
    text = stringResource(R.string.accept),
    color = Color.White,
    fontSizeRange = FontSizeRange(min = 8.sp, max = 14.sp),
    style = OXOTheme.typography.cta.copy(fontSize = 14.sp),
    lineHeight = 1.em,
    maxLines = 1,
  )
}
