/*
 * Bundles several one-argument functions keyed by kind, used as a state update, an offset
 * calculation, draw blocks and a report action. source holds the captured value and the argument
 * is cast per branch. Kinds 0 and 1 return a new value. The others act on their argument for its
 * side effect and return Unit.
 */
package ui.callbacks

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlin.math.pow

/** Maps its argument using [source]; the mapping depends on [kind]. */
class StateMapper(
    val source: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as PostDetailUiState).copy(
            post = (source as GamePost).updateTranslateState(TranslateState.TRANSLATING)
        )
        @Suppress("UNCHECKED_CAST")
        1 -> (state as Density).let { IntOffset(0, with(it) { (source as State<Dp>).value.roundToPx() }) }
        2 -> {
            val brush = source as Brush
            (state as ContentDrawScope).apply {
                // Drawing the brush before drawContent places it behind the composable's own
                // content; reversing the two calls would cover the content.
                drawRect(brush = brush)
                drawContent()
            }
            Unit
        }
        3 -> {
            (source as UserProfileViewModel).reportUser((state as ReportReason))
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val progress = source as (() -> Number)
            (state as DrawScope).apply {
                // Overlay fades out as the toolbar progress grows. Its alpha is (1 - progress)
                // cubed, so progress 0.5 gives 0.125 and progress 1 gives 0.
                drawRect(
                    color = oxoBlack,
                    alpha = (1f - progress().toFloat()).pow(3f),
                )
            }
            Unit
        }
    }
}
