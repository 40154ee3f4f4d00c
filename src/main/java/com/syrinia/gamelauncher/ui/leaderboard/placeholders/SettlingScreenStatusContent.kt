/*
 * Fills StatusScreen with the preparing Lottie animation, a title and a hint formatted from
 * data_will_be_settled_at; it passes an action label but no callback, so that parameter keeps its
 * default.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

@Composable
internal fun SettlingScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.data_settling),
    lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
    messageHint = stringResource(R.string.data_will_be_settled_at, "2022/06/06 08:00"),
    actionText = stringResource(R.string.start_play_now),
)
