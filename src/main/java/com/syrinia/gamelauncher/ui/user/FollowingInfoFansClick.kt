/*
 * Builds a no-argument click handler that selects the Fans friendship type.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

internal fun FollowingInfoFansClick(onSelect: (FriendshipType) -> Unit): () -> Unit = {
    onSelect(FriendshipType.Fans)
}
