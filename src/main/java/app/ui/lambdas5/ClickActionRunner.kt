/*
 * Wraps several no-argument click actions in one Function0, and the kind fixed at construction
 * picks which action runs. On each call, the branch casts the captured source and target to the
 * types it expects, runs its action and returns Unit. A kind paired with the wrong source or
 * target is not caught when the object is built; it fails with a cast error only when the click
 * fires.
 */
package app.ui.lambdas5

import kotlinx.coroutines.launch

/** Click callback; [kind] selects the action run on [target] and [source]. */
class ClickActionRunner(val kind: Int, val source: Any?, val target: Any?) :
	kotlin.Function0<Any?> {
	override operator fun invoke(): Any? {
		return when (kind) {
			1 -> {
				(target as kotlin.Function1<kotlin.String, Unit>).invoke(
					(source as com.syrinia.core_repo.user.UserProfile).uid
				)
				Unit
			}
			2 -> {
				val sheet = target as kotlin.Function1<com.syrinia.gamelauncher.ui.launcher.LauncherItem.AppItem, Unit>
				// The state holds the popup menu anchor; its first element is the selected app.
				@Suppress("UNCHECKED_CAST")
				val selected = source as androidx.compose.runtime.MutableState<kotlin.Pair<*, *>?>
				(selected.value?.first as com.syrinia.gamelauncher.ui.launcher.LauncherItem.AppItem?)?.let { sheet(it) }
				// The state is cleared whether or not an app was found, so the menu anchor never
				// outlives one click.
				selected.value = null
				Unit
			}
			0 -> {
				// Logs the click before opening the post; a post without game info is logged with
				// the placeholder game id.
				com.syrinia.core.bus.Analytics.logPostClick(
					postId = (source as com.syrinia.core_repo.post.GamePost).postEntity.id,
					gameId = (source as com.syrinia.core_repo.post.GamePost).gameInfo?.gameId
						?: "EMPTY_GAME_ID",
					postType = (source as com.syrinia.core_repo.post.GamePost).postEntity.type.label,
				)
				(target as kotlin.Function1<com.syrinia.core_repo.post.GamePost, Unit>).invoke(
					source as com.syrinia.core_repo.post.GamePost
				)
				Unit
			}
			else -> {
				(source as kotlinx.coroutines.CoroutineScope).launch(
					block = com.syrinia.gamelauncher.ui.screen_recorder.external.ExpandSheetEffect(
						target as com.dokar.sheets.BottomSheetState, null
					)
				)
				Unit
			}
		}
	}

	/**
	 * Takes the arguments in target, source, kind order and forwards them to the primary
	 * constructor.
	 */
	constructor(target: kotlin.Function1<*, *>, source: Any?, kind: Int) : this(kind, source, target)
}
