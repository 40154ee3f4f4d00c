/*
 * Exposes the view model's loadNextItems as a plain no-argument callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

class LoadNextItemsRef(
    private val viewModel: CommunityViewModel
) : () -> Unit {

    override fun invoke() {
        return viewModel.loadNextItems()
    }

}
