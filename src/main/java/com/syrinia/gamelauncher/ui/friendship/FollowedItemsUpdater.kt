package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Applies updated followed items to view model state.
 */
internal class FollowedItemsUpdater(
    private val model: FriendshipViewModel
) {
    /**
     * Replaces followings as a whole, and copy keeps every other state field.
     */
    suspend fun update(items: ImmutableList<UserItemUiModel>) {
        model.setState { copy(followings = items) }
    }
}
