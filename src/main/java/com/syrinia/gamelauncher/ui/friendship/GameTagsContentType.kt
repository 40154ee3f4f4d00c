/*
 * Maps a lazy-list index to a content type by looking up the tag and applying contentTypeOf.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag

private class GameTagsContentType(
    private val contentTypeOf: (GameTag) -> Any?,
    private val items: List<GameTag>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
