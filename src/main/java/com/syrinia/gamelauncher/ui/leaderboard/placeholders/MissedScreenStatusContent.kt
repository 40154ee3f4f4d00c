/*
 * Fills StatusScreen with a static drawable and a title, message and action label from string
 * resources; its message and action label reuse the resources that NoRecordScreenStatusContent
 * passes.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

@Composable
internal fun MissedScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.missed_last_week),
    artwork = painterResource(R.drawable.ic_common_error),
    message = stringResource(R.string.start_play_to_join_leaderboard),
    actionText = stringResource(R.string.start_play_now),
    actionCallback = {},
)
