/*
 * Closed set of play-time states. Each state maps to a raw animation and a string resource through
 * exhaustive when expressions over its subclasses.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import com.syrinia.gamelauncher.R

sealed class PlayStatus {
    val animationResource: Int
        get() = when (this) {
            KeepGoing -> R.raw.keep_going
            TakeARest -> R.raw.over_time
            PlaySomeGame -> R.raw.play_games
            is DisplayDuration -> R.raw.plus_time
            is LongTimeNoSee -> R.raw.long_time_no_see
        }

    val textResource: Int
        get() = when (this) {
            KeepGoing -> R.string.keep_going
            TakeARest -> R.string.take_a_rest
            PlaySomeGame -> R.string.play_some_game
            is DisplayDuration -> R.string.format_play_duration_this_time
            is LongTimeNoSee -> R.string.long_time_no_see
        }

    /**
     * There are four stateless objects and one data class. A new subclass needs a branch in both
     * getters so the when expressions stay exhaustive.
     */
    object KeepGoing : PlayStatus()
    object TakeARest : PlayStatus()
    object PlaySomeGame : PlayStatus()
    object LongTimeNoSee : PlayStatus()
    data class DisplayDuration(val durationInSeconds: Int) : PlayStatus()
}
