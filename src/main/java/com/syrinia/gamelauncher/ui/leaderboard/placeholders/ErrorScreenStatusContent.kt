/*
 * Fills StatusScreen with a static drawable for the artwork and three string resources for the
 * title, message and action label, so the text follows the device locale.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

@Composable
internal fun ErrorScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.oops),
    artwork = painterResource(R.drawable.ic_internet_error),
    message = stringResource(R.string.hint_load_failed),
    actionText = stringResource(R.string.try_again),
    actionCallback = {},
)
