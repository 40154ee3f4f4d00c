/*
 * Fills StatusScreen with the champion Lottie animation plus a title, message, hint and action
 * label. The hint comes from a format string resource whose argument is a fixed literal here, the
 * same literal that the preparing and uploading screens pass.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

@Composable
internal fun NoRecordScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.no_record_this_week),
    lottieSpec = LottieCompositionSpec.RawRes(R.raw.champion),
    message = stringResource(R.string.start_play_to_join_leaderboard),
    messageHint = stringResource(R.string.data_will_be_updated_at, "2022/06/06 08:00"),
    actionText = stringResource(R.string.start_play_now),
    actionCallback = {},
)
