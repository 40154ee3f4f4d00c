package ui.callbacks

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Locale

// Single-argument callbacks and state reducers, selected by caseId
internal class DispatchLambda(
    private val capturedArg: Any?,
    private val caseId: Int,
) : (Any?) -> Any? {
    /**
     * A capturedArg or argument of the wrong type for the caseId throws ClassCastException.
     * Callback cases return Unit, and reducer cases return the new state.
     */
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> {
            val viewModel = capturedArg as PostDetailViewModel
            val commentId = it as String
            // The locale is read on every call, so a change of default locale applies to the next
            // translation.
            viewModel.translateCommentContent(commentId, Locale.getDefault())
            Unit
        }
        1 -> {
            val entities = capturedArg as ImmutableList<AICutEntity>
            (it as ReelPublishSelectorState).copy(entities = entities)
        }
        2 -> {
            val screenshots = capturedArg as List<ScreenshotItem>
            val shotState = it as ScreenshotState
            // With an empty screenshot list every game tag is dropped.
            shotState.copy(
                photoList = screenshots.toImmutableList(),
                // Keep only the tags of games that still have a screenshot
                gameTags = shotState.gameTags.filter { tag ->
                    screenshots.any { item -> item.gameId == tag.pkgName }
                }.toImmutableList(),
            )
        }
        3 -> {
            val viewModel = capturedArg as UserProfileBottomSheetViewModel
            viewModel.reportUser(it as ReportReason)
            Unit
        }
        else -> {
            // The activity state comes from the view model's current state, not from the incoming
            // one. The result differs from that state only in ytContentState, with isLoading true
            // and hasError false.
            val viewModel = capturedArg as UserProfileViewModel
            (it as UserProfileViewState).copy(
                activityState = viewModel.state.value.activityState.copy(
                    ytContentState = viewModel.state.value.activityState.ytContentState.copy(
                        isLoading = true,
                        hasError = false,
                    )
                )
            )
        }
    }
}
