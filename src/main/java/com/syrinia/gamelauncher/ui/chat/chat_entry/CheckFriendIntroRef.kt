/*
 * Adapts viewModel.checkFriendIntro() into a no-argument function object holding only the view
 * model.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

class CheckFriendIntroRef(private val viewModel: ChatEntryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.checkFriendIntro()
    }
}
