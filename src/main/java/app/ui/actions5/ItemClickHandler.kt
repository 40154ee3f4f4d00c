/*
 * A one-argument callback whose action depends on kind, with first and second cast to whatever
 * that branch needs. Kind 0 routes a follow click through a login check, 1 records a measured
 * height, 2 adds supported games to a lazy list, and any other value opens a game profile from a
 * video.
 */
package app.ui.actions5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.ui.lambdas2.NavArgMapper
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.SupportedGameItemContent
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

/**
 * Single-argument callback; [kind] selects which of several actions runs.
 */
class ItemClickHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    /**
     * Takes its arguments in reverse order and maps them onto kind, first and second.
     */
    constructor(second: Any?, first: (Any?) -> Unit, kind: Int) : this(kind, first, second)

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val checkLoginBeforeAction = first as (Any?) -> Unit
                val onFollowClick = second as (Any?) -> Unit
                // onFollowClick is not called here. checkLoginBeforeAction receives a callback
                // built from the clicked model and onFollowClick.
                checkLoginBeforeAction(UserActionCallback2(0, item as UserItemUiModel, onFollowClick))
            }
            1 -> {
                val density = first as Density
                val bottomActionBarHeight = second as MutableState<Dp>
                // item is a size in pixels, so a height of 150 px at density 2.5 is stored as 60
                // dp.
                bottomActionBarHeight.value = with(density) { (item as IntSize).height.toDp() }
            }
            2 -> {
                val onSelectGame = first as (Any?) -> Unit
                val state = second as ZendeNexState
                val scope = item as LazyListScope
                val supportedGames = state.supportedGames
                scope.items(
                    items = supportedGames,
                    key = NavArgMapper(9)
                ) { game ->
                    SupportedGameItemContent(game, onSelectGame, state)
                }
            }
            else -> {
                val video = second as YTVideo
                val onOpenGameProfile = first as (Any?) -> Unit
                (video.category as? VideoCategory.Game)?.let {
                    // For a video whose category is not VideoCategory.Game, the as? cast yields
                    // null and nothing is opened.
                    onOpenGameProfile(it.gameInfo)
                }
            }
        }
    }
}
