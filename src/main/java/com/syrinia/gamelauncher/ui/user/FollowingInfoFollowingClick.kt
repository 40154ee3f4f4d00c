/*
 * Builds a no-argument click handler that selects the Following friendship type.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

internal fun FollowingInfoFollowingClick(onSelect: (FriendshipType) -> Unit): () -> Unit = {
    onSelect(FriendshipType.Following)
}
