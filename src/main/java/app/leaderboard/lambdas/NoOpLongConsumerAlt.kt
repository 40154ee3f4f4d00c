/*
 * Three-argument callback with an empty body; calling it changes nothing.
 */
package app.leaderboard.lambdas

class NoOpLongConsumerAlt : Function3<String, Long, String?, Unit> {
    override fun invoke(p1: String, p2: Long, extra: String?) {}
}
