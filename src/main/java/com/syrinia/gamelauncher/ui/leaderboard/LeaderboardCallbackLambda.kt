/*
 * Wraps a no-argument callback as a function object that forwards each invocation.
 */
package com.syrinia.gamelauncher.ui.leaderboard

internal class LeaderboardCallbackLambda(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = callback()
}
