/*
 * Shows an information bottom sheet with a title, five bullet lines (the last one filled in with a
 * count), a full-width button and a close icon in the top-right corner. ActivityInfoBottomSheet
 * puts the content inside OxoBottomSheet and gives it a close callback that collapses the sheet
 * from a coroutine. ActivityInfoSheetContent holds no state of its own. The button and the close
 * icon both call that same callback, so they do the same thing. The preview draws only the
 * content, with no sheet around it.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.launch

@Composable
fun ActivityInfoBottomSheet(
    activityInfoSheetState: BottomSheetState,
    count: Int
) {
    // collapse() is a suspend call, but click handlers are not, so it is launched in this scope.
    // The scope belongs to the composition, so a pending collapse is cancelled if the sheet leaves
    // it.
    val coroutineScope = rememberCoroutineScope()
    OxoBottomSheet(activityInfoSheetState) {
        // The remember is keyed on the scope and the sheet state, so the same lambda instance is
        // reused across recompositions. A new one is built only when one of those keys changes.
        val onClose: () -> Unit = remember(coroutineScope, activityInfoSheetState) {
            {
                coroutineScope.launch {
                    activityInfoSheetState.collapse()
                }
            }
        }
        ActivityInfoSheetContent(count, onClose)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewInformation() {
    // Draws the content without a sheet and with a close callback that does nothing. With count 8,
    // the last bullet is formatted with 8.
    ActivityInfoSheetContent(8) {}
}

@Composable
fun ActivityInfoSheetContent(
    count: Int,
    onCLose: () -> Unit
) {
    // A Box is used so the close icon can sit on top of the column in the top-end corner instead
    // of taking up its own row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.information),
                color = Color.White,
                fontSize = 20.sp,
                style = OXOTheme.typography.h3
            )

            Spacer(Modifier.height(18.dp))

            BulletText(
                stringResource(R.string.game_activity_info_1),
                color = Color.White,
                fontSize = 14.sp
            )

            BulletText(
                stringResource(R.string.game_activity_info_2),
                color = Color.White,
                fontSize = 14.sp
            )

            BulletText(
                stringResource(R.string.game_activity_info_3),
                color = Color.White,
                fontSize = 14.sp
            )

            BulletText(
                stringResource(R.string.game_activity_info_4),
                color = Color.White,
                fontSize = 14.sp
            )

            // count is the format argument for this string resource. For example, 8 gives the
            // resource text with 8 in its placeholder.
            BulletText(
                stringResource(R.string.game_activity_info_5, count),
                color = Color.White,
                fontSize = 14.sp
            )

            Spacer(Modifier.height(14.dp))

            // onCLose is passed as it is, so clicking here runs the same collapse as the close
            // icon.
            Button(
                onClick = onCLose,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(30.dp)),
                colors = ButtonDefaults.buttonColors()
            ) {
                Text("Got It")
            }
        }

        // With contentDescription set to null, accessibility services get no label for this icon.
        // The button below offers the same close action.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White),
            modifier = Modifier.size(14.dp).align(Alignment.TopEnd).composed {
                // Click without a ripple indication
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    onCLose()
                }
            }
        )
    }
}
