/*
 * Shows a modal dialog asking the user to confirm leaving, with a Leave and a Continue button. The
 * caller owns both outcomes: onLeave fires only from the Leave button, while onDismiss fires both
 * from Continue and from the dialog's own dismiss requests, such as a back press or an outside tap
 * under the default DialogProperties. The dialog keeps no state of its own.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

/**
 * Neither callback hides the dialog itself, so the caller must stop composing it, for example by
 * clearing a visibility flag in both onLeave and onDismiss.
 */
@Composable
fun AICutLeaveConfirmDialog(onDismiss: () -> Unit, onLeave: () -> Unit) {
    // Turning off usePlatformDefaultWidth removes the platform's dialog width limit, so the
    // Column's fillMaxWidth fraction decides the width instead.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {

        // Modifier order matters here. The background comes before the padding, so the rounded
        // card also covers the 24 dp inset. fillMaxWidth(0.85f) takes 85% of the available width,
        // so a 360 dp window gives a 306 dp card.
        Column(
            modifier = Modifier
                .background(deepBlack, RoundedCornerShape(20.dp))
                .fillMaxWidth(0.85f)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // With a 16 sp font, 1.4 em sets the line height to about 22.4 sp, which spaces a
            // wrapped hint evenly.
            Text(
                text = stringResource(R.string.ai_cut_uploading_leave_hint),
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                color = Color.White,
                lineHeight = 1.4.em,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(32.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {

                // Both buttons use weight(1f), so they split the row width left after the 12 dp
                // spacer equally. maxLines = 1 keeps each label on one line inside the fixed 42 dp
                // height.
                Button(
                    onClick = onLeave,
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = darkGray)
                ) {
                    Text(
                        text = stringResource(R.string.action_leave),
                        textAlign = TextAlign.Center,
                        style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.Medium),
                        maxLines = 1
                    )
                }

                Spacer(Modifier.width(12.dp))

                // Continue reuses onDismiss, so pressing it has the same effect as backing out of
                // the dialog. It is tinted themePurple, while Leave uses darkGray.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = themePurple)
                ) {
                    Text(
                        text = stringResource(R.string.action_continue),
                        textAlign = TextAlign.Center,
                        style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.Medium),
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Wrapping the dialog in OXOTheme lets OXOTheme.typography resolve in the preview. The empty
 * lambdas make both buttons do nothing.
 */
@Preview
@Composable
fun PreviewAICutLeaveConfirmDialog() {
    OXOTheme {
        AICutLeaveConfirmDialog(onDismiss = {}, onLeave = {})
    }
}
