/*
 * Calls the expand callback with its captured board index, without logging any analytics.
 */
package app.leaderboard.lambdas

class BoardIndexCallback(
    
    private val boardIndex: Int, private val onBoardExpand: (boardIndex: Int) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onBoardExpand(boardIndex)
    }

}
