/*
 * Picks one of four callbacks by caseIndex, with first and second holding the captured values each
 * branch casts to its own types. The branches register an impression cleanup, draw a brush overlay
 * above content, forward a post click as a ClickAction0, or set the reply target on a post detail
 * state.
 */
package app.ui.callbacks

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.syrinia.core.compose.ImpressionState
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import app.ui.lambdas5.ClickAction0

class ScopedLambda(
    val caseIndex: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Any {
    override fun invoke(value: Any?) =
        when (caseIndex) {
            0 -> {
                val impressionState = first as ImpressionState
                (value as DisposableEffectScope).onDispose {
                    // The key held in second is removed from the impression state only when the
                    // effect is disposed, so it stays tracked while in composition.
                    impressionState.remove(second)
                }
            }

            1 ->
                with(second as MutableFloatState) {
                    val brush = first as Brush
                    (value as ContentDrawScope).let { scope ->
                        scope.drawContent()
                        // Content is drawn first so the rectangle lies on top, and floatValue is
                        // read at draw time for the overlay's alpha.
                        scope.drawRect(
                            brush = brush,
                            alpha = floatValue,
                        )
                    }
                }

            2 -> {
                (second as CommunityViewModel).also {
                    (first as (ClickAction0) -> Unit)(ClickAction0(0, it, value as GamePost))
                }
                // Unit is returned explicitly because the also block above would otherwise make
                // the view model this branch's result.
                Unit
            }

            else ->
                (value as PostDetailUiState).copy(
                    replyUser =
                        ReplyUser(
                            id = first as String,
                            displayName = (second as UserProfile).displayName,
                        ),
                )
        }
}
