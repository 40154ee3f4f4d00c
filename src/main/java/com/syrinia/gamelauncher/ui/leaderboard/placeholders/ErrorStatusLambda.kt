/*
 * Builds the leaderboard's load-failure placeholder by passing a static drawable, three localized
 * strings and a click handler into StatusScreen.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

internal object ErrorStatusLambda {

    /**
     * The resource lookups run only when the lambda is invoked during composition, because
     * painterResource and stringResource are composable and read the current context.
     */
    val instance: @Composable () -> Unit = {
        StatusScreen(
            animPainter = painterResource(id = R.drawable.ic_internet_error),
            titleText = stringResource(id = R.string.oops),
            hintText = stringResource(id = R.string.hint_load_failed),
            buttonText = stringResource(id = R.string.try_again),
            onClick = CardClickHandler.instance
        )

    }

}
