/*
 * Builds the placeholder for a player with no record this week: four localized strings, a Lottie
 * animation from a raw resource and a click handler go into StatusScreen.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

internal object NoRecordStatusLambda {

    /**
     * Strings are resolved into locals first, and every lookup happens during composition, so a
     * locale change picks up new text on the next recomposition.
     */
    val instance: @Composable () -> Unit = {
        val titleText = stringResource(id = R.string.no_record_this_week)
        val hintText = stringResource(id = R.string.start_play_to_join_leaderboard)
        val buttonText = stringResource(id = R.string.start_play_now)
        val footerText = stringResource(id = R.string.data_will_be_updated_at, "2022/06/06 08:00")

        StatusScreen(
            titleText = titleText,
            hintText = hintText,
            footerText = footerText,
            buttonText = buttonText,
            animSpec = LottieCompositionSpec.RawRes(R.raw.champion),
            onClick = NoRecordActionHandler.instance,
        )
    }

}
