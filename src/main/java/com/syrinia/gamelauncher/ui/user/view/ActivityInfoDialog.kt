/*
 * Renders an information panel: a title, five white bullet lines, a full-width confirm button and
 * a small close icon in the top-right corner. Both the button and the icon report dismissal
 * through the single onClose callback. The composable keeps no state of its own, so the caller
 * decides when it is shown and reacts to onClose. Only the fifth bullet depends on input, taking
 * count as a format argument of its string resource.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.gamelauncher.R

/**
 * count is passed unchanged into the fifth bullet's string with no range check, so zero or
 * negative values are formatted as given.
 */
@Composable
fun ActivityInfoDialog(
    count: Int,
    onClose: () -> Unit
) {
    // Only the top corners are rounded; the bottom corners of the Surface stay square.
    val dialogShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    Surface(
        shape = dialogShape,
        color = secondLayerBlack)
    {
        // The 24dp padding applies to both children, so the Column and the close icon share the
        // same inset from the panel edges.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)) {
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    text = stringResource(id = R.string.information),
                    style = OXOTheme.typography.h3,
                    color = Color.White,
                    fontSize = 20.sp
                )
                // The spacers give 18dp between the title and the bullets and 14dp between the
                // bullets and the button; nothing here adds spacing between the bullets
                // themselves.
                Spacer(modifier = Modifier.height(18.dp))
                BulletText(
                    text = stringResource(id = R.string.game_activity_info_1),
                    color = Color.White,
                    fontSize = 14.sp
                )
                BulletText(
                    text = stringResource(id = R.string.game_activity_info_2),
                    color = Color.White,
                    fontSize = 14.sp
                )
                BulletText(
                    text = stringResource(id = R.string.game_activity_info_3),
                    color = Color.White,
                    fontSize = 14.sp
                )
                BulletText(
                    text = stringResource(id = R.string.game_activity_info_4),
                    color = Color.White,
                    fontSize = 14.sp
                )
                // count fills the format placeholder of this string, so the preview's value of 8
                // is formatted into this line.
                BulletText(
                    text = stringResource(id = R.string.game_activity_info_5, count),
                    color = Color.White,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(14.dp))
                // The default Material button colors are used, so the button's fill and label
                // color come from the theme rather than the explicit white used for the texts
                // above.
                val buttonColors = ButtonDefaults.buttonColors()

                // The button shows a confirm label, and it calls the same onClose
                // as the close icon.
                Button(
                    onClick = onClose,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(30.dp)),
                    colors = buttonColors,
                ) {
                    Text(text = stringResource(id = R.string.string_got_it), fontSize = 16.sp)
                }
            }
            // The icon is declared after the Column inside the Box, so it draws on top of it.
            // TopEnd alignment places it in the top-right corner inside the padding, level with
            // the title.
            Image(
                painter = painterResource(id = R.drawable.ic_close), contentDescription = null,
                modifier = Modifier.size(14.dp).align(Alignment.TopEnd).noRippleClickable {
                    onClose()
                },
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
/**
 * The preview uses a count of 8 and a no-op onClose, so tapping the button or the icon in the
 * preview does nothing.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewActivityInfoDialog() {
    ActivityInfoDialog(8) {}
}
