/*
 * Builds the placeholder shown while this week's leaderboard is being prepared, giving
 * StatusScreen a localized title, a formatted footer and a Lottie animation.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

internal object PreparingStatusLambda {

    val instance: @Composable () -> Unit = {
        val titleText = stringResource(id = R.string.preparing_leaderboard_for_this_week)
        val footerText = stringResource(id = R.string.data_will_be_updated_at, "2022/06/06 08:00")

        StatusScreen(
            title = titleText,
            messageHint = footerText,
            lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
        )
    }

}
