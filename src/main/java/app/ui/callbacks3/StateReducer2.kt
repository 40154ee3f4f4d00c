/*
 * Runs one of fifteen single-argument bodies chosen by kind. They include state reducers that
 * return a copy with one flag set, a draw block that paints a centered line over content, a
 * function that returns a game id, and a keyframes setup that fixes the duration. The remaining
 * branches only cast the input and return Unit. Each branch casts priorState first, so a null or
 * mismatched argument throws.
 */
package app.ui.callbacks3

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

// One-argument callbacks and state reducers; kind selects the one that runs.
class StateReducer2(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind above 13 runs the else branch, which expects a keyframes config.
     */
    override fun invoke(priorState: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = priorState as PostCommentBottomSheetViewState
                state.copy(isProgressing = false)
            }
            1 -> {
                priorState as String
                Unit
            }
            2 -> {
                val state = priorState as PostDetailUiState
                state.copy(isPostDeleted = true)
            }
            3 -> {
                priorState as UserItemUiModel
                Unit
            }
            4 -> {
                priorState as SimpleReelModel
                Unit
            }
            5 -> {
                // Draws the content, then a vertical yellow line through its center
                // that reaches 2dp beyond the top and bottom edges.
                val drawScope = priorState as ContentDrawScope
                // Content is drawn first so that the line is painted on top of it.
                drawScope.drawContent()
                val borderWidthPx = with(drawScope) { Dp(2f).toPx() }
                val shimmerPx = with(drawScope) { Dp(4f).toPx() }
                // For example, if 2dp is 5px and the box is 40px tall, height is 50, so the line
                // runs from y = -5 to y = 45.
                val height = drawScope.size.height + 2 * borderWidthPx
                val xOffset = drawScope.size.width / 2f
                // A round cap extends past each end by half the stroke width, so the painted line
                // reaches slightly beyond the start and end points.
                drawScope.drawLine(
                    color = yellow,
                    start = Offset(xOffset, -borderWidthPx),
                    end = Offset(xOffset, height - borderWidthPx),
                    strokeWidth = shimmerPx,
                    cap = StrokeCap.Round
                )
            }
            6 -> {
                priorState as String
                Unit
            }
            7 -> {
                priorState as GameInfo
                Unit
            }
            8 -> {
                priorState as SimpleReelModel
                Unit
            }
            9 -> {
                priorState as AICutOngoingModel
                Unit
            }
            10 -> {
                priorState as ExternalVideoUIModel
                Unit
            }
            11 -> {
                val state = priorState as ScreenshotState
                // Turns refreshing on in a copy; the given ScreenshotState is left unchanged.
                state.copy(isRefreshing = true)
            }
            12 -> {
                val item = priorState as GameResumeUiModel
                // Returns the nested game id rather than Unit or a state copy.
                item.gameResume.gameId
            }
            13 -> {
                priorState as YTVideo
                Unit
            }
            else -> {
                val keyframeSpec = priorState as KeyframesSpec.KeyframesSpecConfig<Float>
                // Writes the duration into the config the keyframes builder passed in; the branch
                // itself returns Unit.
                keyframeSpec.durationMillis = 200
                Unit
            }
        }
    }
}
