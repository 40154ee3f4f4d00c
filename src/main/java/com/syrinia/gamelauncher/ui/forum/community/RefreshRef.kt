/*
 * Exposes the view model's refresh as a plain no-argument callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

class RefreshRef(
    private val viewModel: CommunityViewModel
) : () -> Unit {

    override fun invoke() {
        return viewModel.refresh()
    }

}
