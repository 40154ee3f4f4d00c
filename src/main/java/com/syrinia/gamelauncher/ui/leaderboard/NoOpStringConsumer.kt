/*
 * A (String) -> Unit singleton that discards every value passed to it.
 */
package com.syrinia.gamelauncher.ui.leaderboard

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
