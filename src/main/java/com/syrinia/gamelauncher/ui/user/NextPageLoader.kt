/*
 * Loads the next page from the game resume paginator, if one is set.
 */
package com.syrinia.gamelauncher.ui.user

class NextPageLoader(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        model.gameResumePaginator.value?.loadNextItems()
    }
}
