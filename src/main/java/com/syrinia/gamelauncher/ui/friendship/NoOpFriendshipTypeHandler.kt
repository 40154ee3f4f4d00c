/*
 * Shared FriendshipType callback that discards the value it receives and returns Unit, with no
 * side effects.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A no-op handler for [FriendshipType].
 */
object NoOpFriendshipTypeHandler : Lambda<Unit>(1), Function1<FriendshipType, Unit> {
    override fun invoke(it: FriendshipType) = Unit
}
