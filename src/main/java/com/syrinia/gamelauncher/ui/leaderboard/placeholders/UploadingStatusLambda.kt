/*
 * Builds the placeholder shown while leaderboard data is updating, giving StatusScreen a title, a
 * refresh hint, a formatted footer and the shared preparing animation.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

internal object UploadingStatusLambda {

    val instance: @Composable () -> Unit = {
        val titleText = stringResource(id = R.string.data_updating)
        val hintText = stringResource(id = R.string.refresh_to_update)
        val footerText = stringResource(id = R.string.data_will_be_updated_at, "2022/06/06 08:00")

        StatusScreen(
            title = titleText,
            message = hintText,
            messageHint = footerText,
            lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
        )
    }

}
