/*
 * Builds a no-argument click handler that selects the Friend friendship type.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

internal fun FollowingInfoFriendClick(onSelect: (FriendshipType) -> Unit): () -> Unit = {
    onSelect(FriendshipType.Friend)
}
