/*
 * Fills StatusScreen with a Lottie animation from the champion raw resource instead of a static
 * drawable, plus a title, message and action label from string resources.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

@Composable
internal fun LoginHintScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.sign_in_now),
    lottieSpec = LottieCompositionSpec.RawRes(R.raw.champion),
    message = stringResource(R.string.sign_in_hint_leaderboard),
    actionText = stringResource(R.string.string_sign_in),
    actionCallback = {},
)
