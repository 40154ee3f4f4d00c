/*
 * Draws a 44 dp gray circle with a 24 dp notification bell centered in it and tinted oxoBlack; it
 * takes no parameters, so it always looks the same.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R

@Composable
fun NotificationBellIcon() {
  // clip comes before background so the gray fill is cut to the circle; with the order reversed
  // the fill would be drawn as a full square.
  val modifier = Modifier
    .size(44.dp)
    .clip(CircleShape)
    .background(deepGray)

  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    // A 24 dp icon inside the 44 dp box leaves a 10 dp ring of background on each side.
    Icon(
      modifier = Modifier.size(24.dp),
      painter = painterResource(id = R.drawable.ic_notification),
      contentDescription = null, // decorative
      tint = oxoBlack,
    )
  }
}
