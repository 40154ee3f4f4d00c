/*
 * Applies a captured payload to the incoming value, and kind chooses how. Kind 0 merges paged post
 * models into the community state. Kind 1 stores an image result. Kind 2 runs launcher view-model
 * checks. Any other kind stores the payload list as an immutable list of supported games.
 */
package app.ui.lambdas5

import androidx.lifecycle.LifecycleOwner
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import kotlinx.collections.immutable.toImmutableList

/** One-argument callback that applies [payload] in the way selected by [kind]. */
class ResultMapper(
	val payload: Any?,
	val kind: Int,
) : kotlin.Function1<Any?, Any?> {
	override operator fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> (p1 as CommunityViewState).updateGamePosts((payload as com.syrinia.core.pagination.Paginator.PagingState.Result).itemModels)
			1 -> (p1 as com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState).copy(imageResult = payload as com.syrinia.gamelauncher.ui.profile.editor.ImageResult)
			// p1 is only cast and is otherwise unused; the notification refresh runs before the
			// resume dialog check, and the branch returns Unit.
			2 -> {
				p1 as LifecycleOwner
				(payload as com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel).refreshNotificationStatus()
				(payload as com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel).checkResumeDialogs()
				Unit
			}
			else -> (p1 as com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState).copy(supportedGames = (payload as kotlin.collections.List<*>).toImmutableList())
		}
	}
}
