/*
 * Each call asks the view model to show the game category menu.
 */
package com.syrinia.gamelauncher.ui.user

class UserProfileGameCategoryMenuRef(private val viewModel: UserProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onGameCategoryMenuShow()
    }
}
