/*
 * Lays out the body of a confirmation dialog for ending a game: a title row with a close icon, an
 * illustration, a description, then a confirm button and a cancel text button. It holds no state
 * of its own. The confirm button calls onConfirm, while both the close icon and the cancel button
 * call onDismiss, so the caller decides what each outcome does.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.headerFont
import com.syrinia.core.compose.ui.widget.OxoButton
import com.syrinia.core.compose.ui.widget.OxoTextButton
import com.syrinia.gamelauncher.R

@Composable
fun EndGameDialogContent(
  onConfirm: () -> Unit,
  onDismiss: () -> Unit
) {
  Column(
    modifier = Modifier
      .padding(20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Text(
        text = stringResource(R.string.end_game_dialog_title),
        color = Color.White,
        style = OXOTheme.typography.h3
      )
      // The weighted spacer takes all width left over after the title and icon, which pushes the
      // close icon to the row's far end.
      Spacer(modifier = Modifier.weight(1f))
      // Modifier order matters here: clipping before clickable keeps the press ripple circular,
      // and padding after clickable enlarges the tap area, so the 16dp icon gets a 24dp touchable
      // circle with 4dp on each side.
      Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier
          .clip(CircleShape)
          .clickable(onClick = onDismiss)
          .padding(4.dp)
          .size(16.dp),
        tint = Color.White
      )
    }
    Spacer(modifier = Modifier.height(24.dp))
    Image(
      painter = painterResource(id = R.drawable.ic_cat_colored),
      contentDescription = null,
      modifier = Modifier.height(60.dp)
    )
    Spacer(modifier = Modifier.height(12.dp))
    // Starts from body2 but overrides color, weight and font family, so the description uses the
    // header font at body size.
    Text(
      text = stringResource(R.string.end_game_dialog_description),
      style = OXOTheme.typography.body2.copy(
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        fontFamily = headerFont
      ),
    )
    Spacer(modifier = Modifier.height(24.dp))
    OxoButton(
      text = stringResource(R.string.string_confirm),
      onClick = onConfirm
    )
    Spacer(modifier = Modifier.height(12.dp))
    // Cancel fires the same onDismiss as the close icon, so both dismissal paths behave alike.
    OxoTextButton(
      text = stringResource(R.string.string_cancel),
      onClick = onDismiss
    )
  }
}
