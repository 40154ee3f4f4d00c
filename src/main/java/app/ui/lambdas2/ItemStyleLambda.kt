/*
 * Picks by fieldIndex a small transform over one argument. It can extract a game id, add a border
 * or an offset to a Modifier, span a whole grid row, or copy a resume detail state in a loading
 * state. Unlisted indices from 0 to 14 return Unit, and any index outside 0 to 14 takes the final
 * branch.
 */
package app.ui.lambdas2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

// Indices that only return Unit are no-op callbacks that ignore their argument.
class ItemStyleLambda(val fieldIndex: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (fieldIndex) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> (p1 as LauncherItem.HotGameItem).game.gameId
            5 -> Unit
            // The two borders differ only in width and color: 1 dp dark gray here and 4 dp purple
            // at index 10, both with 8 dp rounded corners.
            6 -> (p1 as Modifier).border(1.dp, darkGray, RoundedCornerShape(8.dp))
            7 -> Unit
            // Spanning maxLineSpan makes the item fill a whole grid row, for example all 3 cells
            // of a 3-column grid.
            8 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            9 -> (p1 as Modifier).offset(y = (-16).dp)
            10 -> (p1 as Modifier).border(4.dp, themePurple, RoundedCornerShape(8.dp))
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            else -> (p1 as GameResumeDetailViewState).copy(isLoading = true)
        }
    }
}
