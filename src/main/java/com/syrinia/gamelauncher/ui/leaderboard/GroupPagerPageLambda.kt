/*
 * Truncates a Float page index to an Int, so 2.9 gives 2, and hands it to onPage.
 */
package com.syrinia.gamelauncher.ui.leaderboard

private class GroupPagerPageLambda(
    private val onPage: (Int) -> Unit,
) {

    suspend operator fun invoke(index: Float) {
        onPage(index.toInt())
    }

}
