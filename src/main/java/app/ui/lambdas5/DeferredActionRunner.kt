/*
 * Bundles several deferred UI actions into one Function0, and the kind set at construction chooses
 * which one runs. Each branch casts target and source to the types it needs and then calls a view
 * model, a callback or a coroutine scope. Every branch returns Unit. Branches 2 and 4 clear a
 * Compose state after acting, and the fallback branch sets its Boolean state to false, so the
 * value that drove the action is reset.
 */
package app.ui.lambdas5

import kotlinx.coroutines.launch

/** No-argument callback; [kind] selects the action run on [target] and [source]. */
class DeferredActionRunner(
	val kind: Int,
	val target: Any?,
	val source: Any?,
) : kotlin.Function0<Any?> {
	override operator fun invoke(): Any? {
		return when (kind) {
			1 -> {
				(target as kotlin.Function1<com.syrinia.core_repo.user.UserProfile, Unit>).invoke(
					source as com.syrinia.core_repo.user.UserProfile
				)
				Unit
			}
			2 -> {
				// The state holds the id of the comment pending deletion.
				@Suppress("UNCHECKED_CAST")
				val selected = source as androidx.compose.runtime.MutableState<kotlin.String?>
				(target as com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel).deleteComment(
					selected.value ?: throw kotlin.IllegalArgumentException("Required value was null.")
				)
				// If the id is null, the exception is thrown before deleteComment runs, so the
				// state keeps its value; it is cleared only after a successful call.
				selected.value = null
				Unit
			}
			// The game profile refresh is started first and the forum reels refresh second;
			// neither result is awaited here.
			3 -> {
				(target as com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel).refreshAll()
				(source as com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel).refresh()
				Unit
			}
			4 -> {
				val sheet =
					target as kotlin.Function1<com.syrinia.gamelauncher.ui.launcher.LauncherItem.AppItem, Unit>
				// The state holds the popup menu anchor; its first element is the selected app.
				@Suppress("UNCHECKED_CAST")
				val selected =
					source as androidx.compose.runtime.MutableState<kotlin.Pair<*, *>?>
				(selected.value?.first as com.syrinia.gamelauncher.ui.launcher.LauncherItem.AppItem?)?.let { sheet(it) }
				selected.value = null
				Unit
			}
			// Launching returns at once, so invoke does not wait for the sheet to collapse.
			5 -> {
				(target as kotlinx.coroutines.CoroutineScope).launch(
					block = com.syrinia.gamelauncher.ui.publish.CollapseSheetLambda4(source as com.dokar.sheets.BottomSheetState)
				)
				Unit
			}
			6 -> {
				(target as com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel).validateRecording(
					source as com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
				)
				Unit
			}
			0 -> {
				(target as kotlin.Function1<com.syrinia.core_repo.api.response.GameInfo, Unit>).invoke(
					source as com.syrinia.core_repo.api.response.GameInfo
				)
				Unit
			}
			else -> {
				// The callback runs before the flag is reset, so if the callback throws, the state
				// stays true.
				@Suppress("UNCHECKED_CAST")
				(target as kotlin.Function0<kotlin.Unit>).invoke()
				(source as androidx.compose.runtime.MutableState<Boolean>).value = false
				Unit
			}
		}
	}
}
