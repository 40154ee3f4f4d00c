/*
 * Reducer that selects every game tag whose pkgName equals the given tag's and deselects all the
 * others.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlinx.collections.immutable.toPersistentList

class SelectGameTagAction(private val tag: GameTag?) :
    (FriendshipState) -> FriendshipState {
    override fun invoke(state: FriendshipState): FriendshipState {
        return state.copy(
            gameTags = state.gameTags.map {
                // For example, tags with pkgName a and b and a given tag b become selected false
                // and true.
                it.copy(selected = it.pkgName == tag?.pkgName)
            }.toPersistentList()
        )
    }

}
