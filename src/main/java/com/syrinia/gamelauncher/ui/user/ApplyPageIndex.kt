/*
 * Reducer storing the chosen page index plus the model's toActivityYtTab, which is read when the
 * reducer runs rather than when it is built.
 */
package com.syrinia.gamelauncher.ui.user

private class ApplyPageIndex(
    private val pageIndex: Int,
    private val model: UserProfileViewModel
) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState): UserProfileViewState {
        return state.copy(
            pageIndex = pageIndex,
            toActivityYtTab = model.toActivityYtTab
        )
    }
}
