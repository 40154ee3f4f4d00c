@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.leaderboard.coroutines

import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of LeaderboardRepoImpl.getWeeklyWonOverPercentage
class WeeklyWonOverPercentageContinuation(
    @JvmField val savedRepo: LeaderboardRepoImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Result<Any?>? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Kept so the resumed function can read the value or exception it waited for.
        this.result = obj
        // High bit marks the call as a resumption of the suspended function
        this.label = this.label or Integer.MIN_VALUE
        // Re-entry with this object continues at label, not from the start.
        return savedRepo.getWeeklyWonOverPercentage(false, null, null, this)
    }
}
