/*
 * A kind-switched one-argument callback in which most kinds only check the argument type and
 * return Unit. The others return a float, a clipped Modifier or a copied state with loading flags
 * set. Kinds above 11 expect a SimpleReelModel.
 */
package app.ui.lambdas4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState

class SwitchFunction1(
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when (kind) {
        0 -> { p1 as TextLayoutResult; Unit }
        1 -> { p1 as String; Unit }
        2 -> { p1 as String; Unit }
        3 -> { p1 as String; Unit }
        4 -> { p1 as GameInfo; Unit }
        // Returns 0f whatever Float it receives.
        5 -> { p1 as Float
            0f
        }
        // Rounds only the start-side corners by 8.dp, leaving the end side square.
        6 -> { (p1 as Modifier).clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)) }
        7 -> { (p1 as HighlightEditorViewState).copy(hasError = false, isLoading = true) }
        8 -> { p1 as String; Unit }
        9 -> { (p1 as LeaderboardUiState).copy(isLoading = true) }
        10 -> { p1 as String; Unit }
        11 -> { p1 as String; Unit }
        else -> { p1 as SimpleReelModel; Unit }
    }
}
