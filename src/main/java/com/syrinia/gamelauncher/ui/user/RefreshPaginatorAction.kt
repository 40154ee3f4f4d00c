/*
 * Suspends while refreshing the view model's current postPaginator value.
 */
package com.syrinia.gamelauncher.ui.user

class RefreshPaginatorAction(
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.postPaginator.value.refresh()
    }
}
