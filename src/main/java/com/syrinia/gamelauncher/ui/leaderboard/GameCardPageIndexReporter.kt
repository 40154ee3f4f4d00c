/*
 * Holds a float position, and reportPage sends it with the fraction cut off, so 2.7 reports page
 * 2.
 */
package com.syrinia.gamelauncher.ui.leaderboard

class GameCardPageIndexReporter(
    val onPageChanged: (Int) -> Unit
) {
    var position: Float = 0f

    fun reportPage() {
        onPageChanged.invoke(((position.toInt())))
    }
}
