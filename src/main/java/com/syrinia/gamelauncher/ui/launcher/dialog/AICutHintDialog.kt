/*
 * Shows a modal card that introduces AI cut, with a title, body text, a looping animation and one
 * button, and logs an analytics view event when the dialog appears. The caller owns visibility:
 * the button reports back through onCheck, and a tap outside or the back press reports through
 * onDismiss. Neither callback closes the dialog by itself, so the caller must stop composing it to
 * hide it.
 */
package com.syrinia.gamelauncher.ui.launcher.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun AICutHintDialog(
    onCheck: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Serves both as the card's inner padding and as the height of each gap between sections, so
    // changing it rescales all spacing together; it is a Float converted with .dp at each use.
    val padding = 24f

    // Keyed on Unit, the effect runs once each time the dialog enters composition and not on
    // recomposition, so the view event is logged once per showing.
    LaunchedEffect(Unit) {
        Analytics.logViewAiCutHintDialog()
    }

    // Turning off the platform default width lets the 85% width below be measured against the full
    // window rather than the platform's fixed dialog width.
    Dialog(
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
        onDismissRequest = onDismiss
    ) {
        // Background comes before padding so the rounded dark fill covers the padded area;
        // fillMaxWidth(.85f) gives, for example, 340dp on a 400dp-wide window.
        Column(
            modifier = Modifier
                .background(
                    color = deepBlack,
                    shape = RoundedCornerShape(20.dp)
                )
                .fillMaxWidth(.85f)
                .padding(padding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Text(
                stringResource(R.string.try_ai_cut),
                style = OXOTheme.typography.h3,
                lineHeight = 1.4.em,
                color = Color.White,
            )

            Spacer(Modifier.height(padding.dp))

            // content
            Text(
                stringResource(R.string.try_ai_cut_content),
                style = OXOTheme.typography.body2,
                lineHeight = 1.4.em,
                color = Color.White
            )

            Spacer(Modifier.height(padding.dp))

            // animation
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ai_cut_uploader_initial))
            // The progress loops forever while the dialog is shown; until the raw resource has
            // loaded, composition.value is null and nothing is drawn.
            val progress by animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The full-width Box centers the animation horizontally, since the column aligns
                // its children to the start.
                LottieAnimation(
                    composition = composition.value,
                    progress = { progress },
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            // The button below uses RoundedCornerShape(50), a percentage, which gives a pill shape
            // at its 56dp height.
            Spacer(Modifier.height(padding.dp))
            // action
            Button(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(themePurple),
                shape = RoundedCornerShape(50),
                onClick = onCheck,
            ) {
                Text(
                    stringResource(R.string.know_more),
                    style = OXOTheme.typography.body2,
                    fontWeight = FontWeight.SemiBold,
                    color = Color.White,
                )
            }
        }
    }
}

@Composable
@Preview
fun AICutHintDialogPreview() {
    // Renders the dialog with no-op callbacks for the IDE preview.
    AICutHintDialog(
        onCheck = {},
        onDismiss = {}
    )
}
