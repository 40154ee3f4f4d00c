/*
 * Callback taking a FriendshipType that ignores its argument and does nothing.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

internal class NoOpFriendshipTypeHandler : (FriendshipType) -> Unit {
    override fun invoke(p1: FriendshipType) = Unit
}
