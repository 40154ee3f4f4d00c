/*
 * Holds the suspended state of getWeeklyNearbyRanks: the repository, saved values and a progress
 * label kept in fields. When the awaited work finishes, invokeSuspend records the result and calls
 * the function again with this object. The Suppress annotation allows extending the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.leaderboard.coroutines

import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepoImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of LeaderboardRepoImpl.getWeeklyNearbyRanks
class WeeklyNearbyRanksContinuation(
    @JvmField val savedRepo: LeaderboardRepoImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var storedRepo: LeaderboardRepoImpl? = null
    @JvmField var savedState: Any? = null
    @JvmField var savedIntState: Int = 0
    @JvmField var field: Result<Any?>? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // The result is stored before re-entry so the resumed call can read it from this object.
        this.field = obj
        // High bit marks the call as a resumption of the suspended function
        this.label = this.label or Integer.MIN_VALUE
        return savedRepo.getWeeklyNearbyRanks(false, null, this)
    }
}
