/*
 * Truncates a Float page index to an Int, so 0.8 gives 0, for onPageChange.
 */
package com.syrinia.gamelauncher.ui.leaderboard

private class PagerPageLambda(
    private val onPageChange: (Int) -> Unit,
    ) {

    suspend operator fun invoke(index: Float) {
        onPageChange(index.toInt())
    }

}
