/*
 * Builds the placeholder shown when the player missed last week's leaderboard, giving StatusScreen
 * a static error drawable, three localized strings and a click handler.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

internal object MissedStatusLambda {

    /**
     * The hint and button strings are the same resources NoRecordStatusLambda uses, so editing
     * either resource changes both screens.
     */
    val instance: @Composable () -> Unit = {
        StatusScreen(
            animPainter = painterResource(id = R.drawable.ic_common_error),
            titleText = stringResource(id = R.string.missed_last_week),
            hintText = stringResource(id = R.string.start_play_to_join_leaderboard),
            buttonText = stringResource(id = R.string.start_play_now),
            onClick = MissedActionHandler.instance
        )

    }

}
