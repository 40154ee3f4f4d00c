/*
 * One class serves as eight different single-argument lambdas: kind picks a branch, and both
 * captured and the argument must have the types that branch casts to, or a ClassCastException is
 * thrown. Branches write into captured state and return Unit, compute a value from captured alone,
 * or return a copy of an incoming view state with one field replaced; any kind outside 0 to 6
 * takes the last branch.
 */
package app.ui.widget

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Single-argument lambda shared by several screens; [kind] selects which body runs
 * and [captured] holds the value that body closes over.
 */
class DispatchingFunction1(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scrollPercentage = captured as MutableFloatState
            scrollPercentage.floatValue = p1 as Float
            Unit
        }

        1 -> {
            val density = captured as Density
            // The argument is ignored; -8 dp is converted at the captured density and rounded, so
            // at density 2 this yields IntOffset(-16, 0).
            IntOffset(with(density) { (-8f).dp.roundToPx() }, 0)
        }

        2 -> {
            val list = captured as List<com.syrinia.gamelauncher.ui.forum.comment.Comment.ReelComment>
            (p1 as ReelCommentsViewState).copy(comments = list.toImmutableList())
        }

        3 -> {
            // Replaces the editable segments with a fresh persistent list of the view model's
            // original segments.
            val viewModel = captured as HighlightSelectSegmentViewModel
            (p1 as HighlightSelectSegmentViewState).copy(
                editableSegments = viewModel.originalSegments.toPersistentList(),
            )
        }

        4 -> {
            val pagerHeight = captured as MutableIntState
            // Only the measured height is kept; the width is discarded.
            pagerHeight.intValue = (p1 as IntSize).height
            Unit
        }

        5 -> {
            // The result is the DisposableEffectResult from onDispose, so the captured callback
            // runs when the effect leaves composition.
            val onDispose = captured as () -> Unit
            (p1 as DisposableEffectScope).onDispose { onDispose() }
        }

        6 -> {
            val userState = captured as UserState
            (p1 as RecordingListState).copy(userState = userState)
        }

        else -> {
            val userProfile = captured as UserProfile
            (p1 as GameResumeListState).copy(userProfile = userProfile)
        }
    }
}
