/*
 * Fills a LazyListScope with the profile screen's sections in a fixed order: play status, game
 * profile, achievements, game resume, activities and played games. Each section is one item whose
 * body builds a helper from the captured state and calls its invoke. Achievements, resume and
 * activities are always added, while play status depends on showHeader and the two game sections
 * depend on isEmpty. The list therefore holds three to six items; for example, showHeader false
 * with isEmpty true gives three.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.profile.ActivitiesItem
import com.syrinia.gamelauncher.ui.user.profile.GameAchievementItem
import com.syrinia.gamelauncher.ui.user.profile.GameProfileItem
import com.syrinia.gamelauncher.ui.user.profile.GameResumeItem
import com.syrinia.gamelauncher.ui.user.profile.PlayStatusItem
import com.syrinia.gamelauncher.ui.user.profile.PlayedGamesItem
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.coroutines.CoroutineScope

class ProfileListContent(
    val showHeader: Boolean,
    val isEmpty: Boolean,
    val viewState: ProfileContentViewState,
    val onEditClick: () -> Unit,
    val onGoLauncher: () -> Unit,
    val onGoLeaderboard: () -> Unit,
    val isCompact: Boolean,
    val onGameResumeLoadMore: () -> Unit,
    val title: String?,
    val onMoreResumeClick: (userId: String) -> Unit,
    val onLoadMore: () -> Unit,
    val onOpenGameResume: (GameResumeUiModel, label: String) -> Unit,
    val scope: CoroutineScope,
    val activityInfoSheetState: BottomSheetState,
    val onGameClick: (GameInfo) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(factory: LazyListScope) {
        // Fields are copied into locals, which the item lambdas below then capture.
        val showHeader = showHeader
        val viewState = viewState
        if (showHeader) {
            factory.item {
                with(PlayStatusItem(viewState, onEditClick)) { invoke() }
            }
        }
        val viewState6 = viewState
        if (!isEmpty) {
            factory.item {
                with(GameProfileItem(viewState6)) { invoke() }
            }
        }
        val showHeader2 = showHeader
        val viewState2 = viewState
        // This item is always added, and it receives the same showHeader flag that decided whether
        // the play status item above exists.
        factory.item {
            with(GameAchievementItem(showHeader2, viewState2, onGoLauncher, onGoLeaderboard)) { invoke() }
        }
        val viewState3 = viewState
        factory.item {
            // onLoadMore is the retry, apart from onGameResumeLoadMore.
            with(
                GameResumeItem(
                    viewState3, isCompact, onGameResumeLoadMore, title.orEmpty(), onMoreResumeClick, onLoadMore,
                    onOpenGameResume
                )
            ) { invoke() }
        }
        val viewState4 = viewState
        val scope = scope
        val activityInfoSheetState = activityInfoSheetState
        val onGameClick = onGameClick
        // This item is always added, even when isEmpty is true.
        factory.item {
            with(ActivitiesItem(viewState4, scope, activityInfoSheetState, onGameClick)) { invoke() }
        }
        val viewState5 = viewState
        val onGameClick2 = onGameClick
        // This uses the same isEmpty check as the game profile item, so both game sections appear
        // together or not at all.
        if (!isEmpty) {
            factory.item {
                with(PlayedGamesItem(viewState5, onGameClick2)) { invoke() }
            }
        }
    }
}
