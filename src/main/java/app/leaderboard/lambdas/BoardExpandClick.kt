/*
 * Logs a leaderboard-expand click to analytics, then hands the stored board index to the expand
 * callback.
 */
package app.leaderboard.lambdas

import com.syrinia.core.bus.Analytics

class BoardExpandClick(
    
    private val boardIndex: Int, private val onBoardExpand: (boardIndex: Int) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        Analytics.logClickLeaderboardExpand()
        onBoardExpand(boardIndex)
    }

}
