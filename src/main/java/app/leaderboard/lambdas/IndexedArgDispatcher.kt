/*
 * Acts as a two-argument callback whose behaviour is chosen by kind: kinds 0 and 1 check argument
 * types and return Unit.
 */
package app.leaderboard.lambdas

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

// Each kind is a separate callback sharing this class.
class IndexedArgDispatcher(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            p1 as String
            p2 as Int
            Unit
        }
        1 -> {
            p1 as GameResumeUiModel
            p2 as String
            Unit
        }
        else -> p1
    }
}
