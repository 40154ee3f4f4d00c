/*
 * Builds a reducer that writes one captured paging state into a view state as its load state. Kind
 * 0 targets the community view state, and any other kind targets the second state type. If
 * pagingState is not a LoadState, invoking the reducer throws.
 */
package app.ui.lambdas5

import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState

/** Copies the given paging load state into the view state selected by [kind]. */
class PagingStateReducer(
	val pagingState: com.syrinia.core.pagination.Paginator.PagingState,
	val kind: Int,
) : kotlin.Function1<Any?, Any?> {
	override operator fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> (p1 as CommunityViewState).copy(pagingLoadState = pagingState as com.syrinia.core.pagination.Paginator.PagingState.LoadState)
			else -> (p1 as com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState).copy(loadState = pagingState as com.syrinia.core.pagination.Paginator.PagingState.LoadState)
		}
	}
}
