/*
 * Fills StatusScreen with the preparing Lottie animation, a title, a message and a formatted hint;
 * it passes no action label or callback, so those parameters take their defaults.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

@Composable
internal fun UploadingScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.data_updating),
    lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
    message = stringResource(R.string.refresh_to_update),
    messageHint = stringResource(R.string.data_will_be_updated_at, "2022/06/06 08:00"),
)
