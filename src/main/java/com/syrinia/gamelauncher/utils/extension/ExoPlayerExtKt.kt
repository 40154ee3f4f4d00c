/*
 * Seeks across several clips played back to back by turning one overall position into a clip index
 * and an offset within that clip.
 */
package com.syrinia.gamelauncher.utils.extension

import androidx.media3.exoplayer.ExoPlayer

fun ExoPlayer.seekToGlobalPosition(position: Long, timeRanges: List<Pair<Long, Long>>) {
    var startTime = 0L
    timeRanges.forEachIndexed { index, (start, end) ->
        val duration = end - start
        val endTime = startTime + duration
        if (position < endTime) {
            seekTo(index, position - startTime)
            return
        }
        startTime = endTime
    }
    // A position beyond the total length lands at the end of the last clip. An empty list throws
    // here.
    seekTo(timeRanges.lastIndex, timeRanges.last().second - timeRanges.last().first)
}
