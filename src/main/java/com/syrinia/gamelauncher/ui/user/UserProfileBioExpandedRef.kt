/*
 * Exposes the view model's bio-expanded handler as a no-argument callback.
 */
package com.syrinia.gamelauncher.ui.user

class UserProfileBioExpandedRef(
    private val viewModel: UserProfileViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.onBioExpanded()
    }
}
