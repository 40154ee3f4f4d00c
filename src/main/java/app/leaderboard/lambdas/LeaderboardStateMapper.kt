/*
 * Serves as a one-argument callback with two uses chosen by kind: one rebuilds LeaderboardUiState
 * from loaded leaderboard data, the other launches CollapseAndDeleteFriend for a profile. The
 * three captured values are typed only at call time, so each kind relies on the constructor
 * receiving the matching objects; a mismatch throws ClassCastException.
 */
package app.leaderboard.lambdas

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardEntry
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.CollapseAndDeleteFriend
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each kind is a separate callback sharing this class.
class LeaderboardStateMapper(
    private val kind: Int,
    private val listOrScope: Any?,
    private val mapOrSheetState: Any?,
    private val mapOrViewModel: Any?
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val gameCards = listOrScope as ImmutableList<GameCard>

            @Suppress("UNCHECKED_CAST")
            val boardMap = mapOrSheetState as Map<String, ImmutableList<LeaderboardEntry>>

            // The list and both maps are converted to immutable collections and loading is
            // cleared, so the returned state carries the loaded cards, boards and expand flags
            // together.
            @Suppress("UNCHECKED_CAST")
            val expandMap = mapOrViewModel as Map<String, Boolean>
            (state as LeaderboardUiState).copy(
                loading = false,
                gameCardList = gameCards.toImmutableList(),
                boardMap = boardMap.toImmutableMap(),
                boardExpandState = expandMap.toImmutableMap()
            )
        }
        else -> {
            val scope = listOrScope as CoroutineScope
            val sheetState = mapOrSheetState as BottomSheetState
            val detailViewModel = mapOrViewModel as GameResumeDetailViewModel
            val profile = state as UserProfile
            // The analytics event is logged with the profile uid before the coroutine is started,
            // so it is recorded regardless of how the launched work ends.
            Analytics.logDeleteFriend(profile.uid)
            // launch returns at once; the work in CollapseAndDeleteFriend runs later on scope, and
            // this call yields Unit without waiting for it.
            scope.launch(
                block = CollapseAndDeleteFriend(
                    sheetState = sheetState,
                    detailViewModel = detailViewModel,
                    baseProfile = profile
                )
            )
            Unit
        }
    }
}
