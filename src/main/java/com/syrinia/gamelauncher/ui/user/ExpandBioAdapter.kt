/*
 * Adapts the view model's bio expansion into a plain no-argument callback.
 */
package com.syrinia.gamelauncher.ui.user

private class ExpandBioAdapter(
    private val viewModel: UserProfileViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.expandBio()
    }
}
