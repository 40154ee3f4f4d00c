/*
 * Property reference that reads the game tag list from a friendship state value.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlin.reflect.KProperty1
import kotlinx.collections.immutable.ImmutableList

val GameTagsProperty: KProperty1<FriendshipState, ImmutableList<GameTag>> = FriendshipState::gameTags
