/*
 * Builds the body of a delete confirmation dialog: an optional title, message and media thumbnail
 * in a centered column, then a row with cancel and confirm buttons that call onCancel and
 * onConfirm. Each optional part is drawn only when its argument is non-null. Height is capped at
 * 80 percent of parentHeight, read as dp.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaThumbnail

@Composable
fun ConfirmDeleteDialogContent(
    parentHeight: Float,
    title: String?,
    message: String?,
    thumbnail: String?,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Width is 85 percent of the parent with no upper bound, and the 24dp padding sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .heightIn(max = (parentHeight * 0.8f).dp)
            .padding(horizontal = 24.dp, vertical = 24.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        title?.let {
            Text(
                text = it,
                color = Color.White,
                style = OXOTheme.typography.h3,
                lineHeight = 1.4.em
            )
        }

        // The 24dp spacer is inside let, so the gap appears only when there is a message. If there
        // is no title, this spacer still starts the column.
        message?.let {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = it,
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.4.em
            )
        }

        // The thumbnail string becomes the source for MediaThumbnail, which fills the column width
        // and is clipped to 8dp corners.
        thumbnail?.let {
            Spacer(modifier = Modifier.height(24.dp))
            MediaThumbnail(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                thumbnailSource = it
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so after the 8dp spacer they split the remaining width
            // equally. The cancel button uses lightGrey instead of the default button color.
            Button(
                onClick = onCancel,
                modifier = Modifier
                    .height(44.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(50)),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = lightGrey)
            ) {
                val layoutDirection = LocalLayoutDirection.current
                // The label is given the button's RowScope receiver as its argument.
                ConfirmCancelButtonText.instance(this)
            }

            Spacer(modifier = Modifier.width(8.dp))

            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .height(44.dp)
                    .weight(1f),
                shape = RoundedCornerShape(50),
            ) {
                val layoutDirection = LocalLayoutDirection.current
                ConfirmDeleteButtonText.instance(this)
            }
        }
    }
}
