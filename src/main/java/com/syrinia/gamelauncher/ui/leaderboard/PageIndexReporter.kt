/*
 * Reports the stored float position as an Int page, cutting off the fraction, so 1.9 gives 1.
 */
package com.syrinia.gamelauncher.ui.leaderboard

class PageIndexReporter(
    val onPageChanged: (Int) -> Unit
) {
    var position: Float = 0f

    fun reportPage() {
        onPageChanged.invoke(((position.toInt())))
    }
}
