/*
 * Label for an update button, drawn in white SemiBold on one line; as a RowScope extension it can
 * only be called inside a Row's content.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.NotificationUpdateButtonLabel() {
  // Unlike the accept label, this one uses body2 and keeps that style's own font size instead of
  // pinning it to 14.sp; the 8 to 14 sp range and the 1.em line height are the same.
  AutoSizeText(
    text = stringResource(R.string.update),
    color = Color.White,
    fontWeight = FontWeight.SemiBold,
    fontSizeRange = FontSizeRange(min = 8.sp, max = 14.sp),
    style = OXOTheme.typography.body2,
    lineHeight = 1.em,
    maxLines = 1,
  )
}
