/*
 * Supplies the content of a publish button inside its row scope: the localized publish string in
 * white text with the h4 style.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.PublishButtonContent() {
  Text(stringResource(R.string.publish), color = Color.White, style = OXOTheme.typography.h4)
}
