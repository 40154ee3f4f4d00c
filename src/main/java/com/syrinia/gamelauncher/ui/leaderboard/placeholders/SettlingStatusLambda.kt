/*
 * Builds the placeholder shown while leaderboard data is settling, giving StatusScreen a title, a
 * formatted footer, a button label and the same animation as the preparing screen.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.R

internal object SettlingStatusLambda {

    val instance: @Composable () -> Unit = {
        val titleText = stringResource(id = R.string.data_settling)
        val footerText = stringResource(id = R.string.data_will_be_settled_at, "2022/06/06 08:00")
        val buttonText = stringResource(id = R.string.start_play_now)

        StatusScreen(
            title = titleText,
            messageHint = footerText,
            actionText = buttonText,
            lottieSpec = LottieCompositionSpec.RawRes(R.raw.preparing),
        )
    }

}
