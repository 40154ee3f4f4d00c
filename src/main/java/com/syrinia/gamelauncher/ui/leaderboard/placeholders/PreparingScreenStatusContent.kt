/*
 * Fills StatusScreen with only a title, the preparing Lottie animation and a formatted hint; it
 * passes no message, action label or callback, so those StatusScreen parameters take their
 * defaults.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

@Composable
internal fun PreparingScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.preparing_leaderboard_for_this_week),
    lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
    messageHint = stringResource(R.string.data_will_be_updated_at, "2022/06/06 08:00"),
)
