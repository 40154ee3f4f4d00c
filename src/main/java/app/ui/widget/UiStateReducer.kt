/*
 * Packs fifteen small branches into one function object, and the constructor id picks the branch
 * applied to the untyped argument. Each branch first casts the argument, so a mismatched type
 * throws ClassCastException. Depending on the id, it returns the argument unchanged, returns Unit,
 * builds a lazy-grid item span, negates an Int, or returns a copy of a UI state with one property
 * set to a fixed false or true.
 */
package app.ui.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.core.compose.widget.ScrollableTabRowScrollSpec
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState

internal class UiStateReducer(private val id: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Ids outside 0 through 13 do not fail here; they fall to the negating branch and throw
        // only if the argument is not an Int.
        when (this.id) {
            0 -> {
                val index = p1 as Int
                val scrollSpec = ScrollableTabRowScrollSpec
                return index
            }

            1 -> {
                val p1 = p1 as String
                return Unit
            }

            2 -> {
                p1 as Boolean
                return Unit
            }

            3 -> {
                // The value is written as a constant rather than toggled, so applying this branch
                // again gives a state equal to the first result.
                p1 as PostDetailUiState
                // Only the eleventh property changes; the rest are kept
                return p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(), p1.component6(), p1.component7(), p1.component8(), p1.component9(), p1.component10(), false, p1.component12(), p1.component13(), p1.component14(), p1.component15())
            }

            4 -> {
                p1 as LazyGridItemSpanScope
                // maxCurrentLineSpan is the span still free on the current row, so the item fills
                // the rest of that row without moving to the next.
                return GridItemSpan(p1.maxCurrentLineSpan)
            }

            5 -> {
                p1 as PlayersUiState
                // Only the fifth property changes; the rest are kept
                return p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), false)
            }

            6 -> {
                p1 as EditorConfig.CropRatio
                return Unit
            }

            7 -> {
                p1 as AnnouncementInfo
                return Unit
            }

            8 -> {
                p1 as VideoPlayerViewState
                val companion = VideoPlayerViewModel.Companion
                // Only the fourth property changes; the rest are kept
                return p1.copy(p1.component1(), p1.component2(), p1.component3(), false, p1.component5(), p1.component6(), p1.component7(), p1.component8(), p1.component9(), p1.component10(), p1.component11(), p1.component12(), p1.component13(), p1.component14(), p1.component15())
            }

            9 -> {
                p1 as LazyGridItemSpanScope
                // maxLineSpan is a whole row, so the item spans the full width and starts a new
                // row if the current one is partly filled.
                return GridItemSpan(p1.maxLineSpan)
            }

            10 -> {
                p1 as SelveTecViewState
                val companion = SelveTecViewModel.Companion
                // Only the ninth property changes; the rest are kept
                return p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(), p1.component6(), p1.component7(), p1.component8(), true, p1.component10())
            }

            11 -> {
                p1 as String
                return Unit
            }

            12 -> {
                p1 as String
                return Unit
            }

            13 -> {
                p1 as String
                return Unit
            }

            else -> {
                // For example, 3 becomes -3; Int.MIN_VALUE stays Int.MIN_VALUE because the
                // negation overflows.
                return -(p1 as Int)
            }
        }
    }
}
