package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.onLongPressedCopyText
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.ExpandableText
import com.syrinia.gamelauncher.R

@Composable
fun EditButton(modifier: Modifier, onClick: () -> Unit) {
    val borderColor = BorderStroke(1.dp, color = Color.White)
    // Fifty percent rounding gives fully round ends at any button height.
    val shape = RoundedCornerShape(percent = 50)
    return OutlinedButton(
      onClick = onClick,
      modifier = modifier,
      shape = shape,
      border = borderColor,
      colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Black.copy(alpha = .2f),
        contentColor = Color.White
      ),
      content = {
        Text(text = stringResource(id = R.string.edit_profile))
      }
    )
}

/**
 * Bio keeps no state of its own: the caller owns expanded and must update it from onExpand and
 * onCollapse.
 */
@Composable
private fun Bio(bio: String, expanded: Boolean, onClick: () -> Unit, onExpand: () -> Unit, onCollapse: () -> Unit, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 8.dp)
      // Clickable without ripple, only while there is no bio yet
      .composed {
        // composed gives remember a composition to run in, so one interaction source survives
        // recompositions. Once a bio exists the row stops taking taps, leaving gestures to the
        // text.
        clickable(
          enabled = bio.isEmpty(),
          indication = null,
          interactionSource = remember { MutableInteractionSource() },
          onClick = onClick
        )
      },
    verticalAlignment = Alignment.CenterVertically
  ) {
    // An empty bio shows the placeholder and icon, and the whole row is the tap target.
    if (bio.isEmpty()) {
      Text(
        text = stringResource(id = R.string.bio_input_placeholder),
        color = Color.White,
        style = OXOTheme.typography.body2
      )
      // The icon has no content description because the placeholder text beside it already says
      // what the row is for.
      Icon(
        painter = painterResource(id = R.drawable.ic_edit),
        contentDescription = null,
        modifier = Modifier
          .padding(4.dp)
          .size(14.dp),
        tint = Color.White
      )
    } else {
      // A long press copies the full bio and shows the copied toast.
      ExpandableText(
        text = bio,
        isExpanded = expanded,
        modifier = Modifier
          .onLongPressedCopyText(value = bio, toastText = stringResource(id = R.string.copied)),
        textStyle = OXOTheme.typography.body3.copy(color = Color.White, fontSize = 12.sp, lineHeight = 1.6.em),
        readMoreStyle = SpanStyle(
          color = Color.White,
          fontSize = 10.sp,
          fontWeight = FontWeight.SemiBold
        ),
        onExpand = onExpand,
        onCollapse = onCollapse
      )
    }
  }
}
