/*
 * Returns a value chosen by tag from one argument: an id from a hot game, an AI cut model or a
 * YouTube video, a GridItemSpan from the span scope, or Unit.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

// Function1
class ItemKeyExtractor(val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            // The Unit branches only cast the argument. A wrong type throws ClassCastException,
            // and any value of the right type yields Unit.
            0 -> { p1 as LinkInfo; Unit }
            1 -> { p1 as String; Unit }
            2 -> { p1 as String; Unit }
            3 -> { (p1 as LauncherItem.HotGameItem).game.gameId }
            4 -> { p1 as Boolean; Unit }
            5 -> { p1 as String; Unit }
            6 -> { GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan) }
            // maxCurrentLineSpan covers only the cells left in the current line. With 3 columns
            // and one cell taken, the span is 2, while maxLineSpan above is always the full 3.
            7 -> { GridItemSpan((p1 as LazyGridItemSpanScope).maxCurrentLineSpan) }
            8 -> { (p1 as AICutOngoingModel).entityId }
            9 -> { p1 as String; Unit }
            10 -> { p1 as String; Unit }
            11 -> { p1 as GameInfo; Unit }
            else -> { (p1 as YTVideo).ytVideoId }
        }
    }
}
