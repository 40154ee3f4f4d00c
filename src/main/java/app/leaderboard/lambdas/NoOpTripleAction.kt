/*
 * Accepts a game id, a count and an optional date, and does nothing.
 */
package app.leaderboard.lambdas

class NoOpTripleAction : Function3<String, Long, String?, Unit> {
    override fun invoke(gameId: String, totalCompleteUsers: Long, userCompleteDate: String?) {
        // do nothing
    }
}
