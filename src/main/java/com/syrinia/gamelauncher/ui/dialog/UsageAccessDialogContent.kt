/*
 * Builds the usage-access permission dialog body: a title, a description, a looping animation and
 * a confirm button, stacked and centred. Nothing here draws a background, and the white text
 * relies on what the caller places behind it. The only outward effect is the onConfirm call when
 * the button is pressed. Height is capped at 80% of the caller's screenHeight, read as dp.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun UsageAccessDialogContent(
    screenHeight: Float,
    onConfirm: () -> Unit
) {
    // The 24dp padding comes after the height cap, so it eats into that limit; screenHeight 700
    // caps the whole column, padding included, at 560dp.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .heightIn(max = (screenHeight * 0.8f).dp)
            .padding(24.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(id = R.string.string_permission_usage_access_title),
            color = Color.White,
            style = OXOTheme.typography.h1
        )
        Text(
            text = stringResource(id = R.string.string_permission_usage_access_des),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The composition loads from a raw resource; its value stays null until loading finishes.
        val composition =
            rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.access))
        // The size comes from the modifiers alone, so the box is reserved before the animation
        // loads: a 300dp width gives about 136dp of height. FillBounds stretches the frames to
        // that box. The progress is passed as a property reference, so it is read lazily instead
        // of in this body.
        LottieAnimation(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.2f),
            composition = composition.value,
            contentScale = ContentScale.FillBounds,
            progress = animateLottieCompositionAsState(
                composition = composition.value,
                iterations = Integer.MAX_VALUE
            )::value
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Same pill button shape as other dialogs, filled with the theme purple.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            shape = RoundedCornerShape(50),
            onClick = { onConfirm() },
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = themePurple
            )
        ) {
            UsageAccessDialogGrantLabel()
        }
    }
}
