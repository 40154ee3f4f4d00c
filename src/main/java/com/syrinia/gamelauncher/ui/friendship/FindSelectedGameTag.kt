/*
 * Returns the first game tag in list order that is marked selected, or null when the list is empty
 * or no tag is selected.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlinx.collections.immutable.ImmutableList

class FindSelectedGameTag :
    suspend (ImmutableList<GameTag>) -> GameTag? {
    override suspend fun invoke(list: ImmutableList<GameTag>): GameTag? {
        return list.find { it.selected }
    }
}
