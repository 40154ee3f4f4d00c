/*
 * Logs the reel id, the current value of its settled flag and its page index at debug level.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.MutableState
import timber.log.Timber

private suspend fun reelSettledLogger(model: ReelModel, index: Int, reelSettled: MutableState<Boolean>) {
    Timber.d("else reelId: ${model.reelId}, reelSettled: ${reelSettled.value}, pageIndex: $index")

}
