/*
 * Fills a row-based button for the empty state with a white cut icon, a gap and then the localized
 * start-create label in white h4 text.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.d_2
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.EmptyReelAICutButtonContent() {
  // The null content description leaves the icon unannounced to accessibility services, so the
  // label that follows carries the meaning. The icon is fixed at 20dp square and tinted white to
  // match the text.
  Icon(painterResource(R.drawable.ic_cut), null, modifier = Modifier.size(20.dp), tint = Color.White)
  // 8dp gap between the icon and the label
  d_2.c(8, Modifier, currentComposer, 6)
  Text(stringResource(R.string.start_create), color = Color.White, style = OXOTheme.typography.h4)
}
