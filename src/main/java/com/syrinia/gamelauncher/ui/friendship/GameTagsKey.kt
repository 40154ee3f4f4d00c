/*
 * Produces a lazy-list key for an index by applying keyOf to that tag.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag

private class GameTagsKey(
    private val keyOf: (GameTag) -> Any,
    private val items: List<GameTag>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = keyOf(items[index])
}
