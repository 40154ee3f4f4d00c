/*
 * Logs the current boardScrollable flag at debug level through Timber, reading the state once.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.runtime.MutableState
import timber.log.Timber

suspend fun LogBoardScrollableState(boardScrollableState: MutableState<Boolean>) {
    Timber.d("boardScrollable: ${boardScrollableState.value}")
}
