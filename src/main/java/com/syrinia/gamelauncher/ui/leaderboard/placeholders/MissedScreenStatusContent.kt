package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

/**
 * Shares its description and button text with the no-record state but shows a static icon instead.
 */
@Composable
internal fun MissedScreenStatusContent() = StatusScreen(
    title = stringResource(R.string.missed_last_week),
    icon = painterResource(R.drawable.ic_common_error),
    description = stringResource(R.string.start_play_to_join_leaderboard),
    buttonText = stringResource(R.string.start_play_now),
    onButtonClick = {},
)
