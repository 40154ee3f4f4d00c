/*
 * Copies the paginator's isAppending flag into the profile content's isGameResumeListAppending and
 * leaves the rest of the bottom-sheet state unchanged. Both levels are copied because the flag
 * sits in a nested state.
 */
package app.profile.actions

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState

internal class PagingStateReducer :
    (UserProfileBottomSheetViewState, Paginator.PagingState) -> UserProfileBottomSheetViewState {
    override fun invoke(
        state: UserProfileBottomSheetViewState,
        pagingState: Paginator.PagingState
    ): UserProfileBottomSheetViewState {
        return state.copy(
            profileContentViewState = state.profileContentViewState.copy(
                isGameResumeListAppending = pagingState.isAppending
            )
        )
    }
}
