/*
 * Zero-argument action that sends the bound user's userId to onClick.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

class FriendItemClickAction(
    private val onClick: (String) -> Unit,
    private val model: UserItemUiModel,
) : () -> Unit {

    override fun invoke() {
        // The userId is read from the model each time the action runs.
        onClick(model.userId)
    }
}
