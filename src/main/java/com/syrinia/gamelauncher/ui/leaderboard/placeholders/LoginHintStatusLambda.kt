/*
 * Builds the leaderboard's sign-in prompt: three localized strings, a Lottie animation read from a
 * raw resource and a click handler all go into StatusScreen.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

internal object LoginHintStatusLambda {

    /**
     * Unlike the error and missed screens, this one animates through a Lottie spec instead of
     * drawing a static painter.
     */
    val instance: @Composable () -> Unit = {
        StatusScreen(
            titleText = stringResource(id = R.string.sign_in_now),
            hintText = stringResource(id = R.string.sign_in_hint_leaderboard),
            buttonText = stringResource(id = R.string.string_sign_in),
            animSpec = LottieCompositionSpec.RawRes(R.raw.champion),
            onClick = FavoriteToggleHandler.instance,
        )
    }

}
