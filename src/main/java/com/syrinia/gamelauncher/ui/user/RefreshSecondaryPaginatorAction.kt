/*
 * Suspends while refreshing the view model's current reelsPaginator value.
 */
package com.syrinia.gamelauncher.ui.user

class RefreshSecondaryPaginatorAction(
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.reelsPaginator.value.refresh()
    }
}
