/*
 * Keeps the suspended state of getWeeklyTopRanks, namely the repository, the last result and the
 * label. invokeSuspend records the incoming result, sets the resume bit and re-enters the function
 * with this continuation. The Suppress annotation permits extending ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.leaderboard.coroutines

import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of LeaderboardRepoImpl.getWeeklyTopRanks
class WeeklyTopRanksContinuation(
    @JvmField val savedRepo: LeaderboardRepoImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var storedRepo: LeaderboardRepoImpl? = null
    @JvmField var result: Result<Any?>? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // High bit marks the call as a resumption of the suspended function
        this.label = this.label or Integer.MIN_VALUE
        // The false, null and 0 arguments are fixed here; only this continuation varies between
        // resumptions.
        return savedRepo.getWeeklyTopRanks(false, null, 0, this)
    }
}
