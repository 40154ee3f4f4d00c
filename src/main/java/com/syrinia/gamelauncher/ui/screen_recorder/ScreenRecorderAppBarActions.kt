package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

/**
 * App bar trailing actions: VIP button + setting icon.
 */
class ScreenRecorderAppBarActions(
  private val isVip: Boolean,
  private val onVipClick: () -> Unit,
  private val navigator: ScreenRecorderNavigator
) {
  @Composable
  operator fun RowScope.invoke() {
    // Non-VIP users get the VIP button and a 16dp gap. VIP users see only the settings icon.
    if (!isVip) {
      VipButton(onVipClick)
      Spacer(Modifier.width(16.dp))
    }
    // The settings icon always shows and is decorative to accessibility services because
    // contentDescription is null.
    Icon(
      painter = painterResource(R.drawable.ic_multi_setting),
      contentDescription = null,
      modifier = Modifier
        .size(22.dp)
        .noRippleClickable(navigator),
      tint = Color.White
    )
  }
}
