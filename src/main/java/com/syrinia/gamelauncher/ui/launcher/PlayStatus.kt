/*
 * Defines the launcher's play-status kinds and maps each one to a raw animation and a string
 * resource.
 */
package com.syrinia.gamelauncher.ui.launcher

import com.syrinia.gamelauncher.R

sealed class PlayStatus {
    /**
     * The when needs no else branch because the sealed class is closed, so adding a subtype forces
     * both getters to be updated.
     */
    val animationResource: Int
        get() = when (this) {
            is LongTimeNoSee -> R.raw.long_time_no_see
            is DisplayDuration -> R.raw.plus_time
            KeepGoing -> R.raw.keep_going
            PlaySomeGame -> R.raw.play_games
            TakeARest -> R.raw.over_time
        }

    val textResource: Int
        get() = when (this) {
            is LongTimeNoSee -> R.string.long_time_no_see
            is DisplayDuration -> R.string.format_play_duration_this_time
            KeepGoing -> R.string.keep_going
            PlaySomeGame -> R.string.play_some_game
            TakeARest -> R.string.take_a_rest
        }

    object LongTimeNoSee : PlayStatus()
    /**
     * The only subtype that carries data; the others are singleton objects, matched without is.
     */
    data class DisplayDuration(
        val durationInSeconds: Int,
    ) : PlayStatus()

    object KeepGoing : PlayStatus()
    object PlaySomeGame : PlayStatus()
    object TakeARest : PlayStatus()
}
