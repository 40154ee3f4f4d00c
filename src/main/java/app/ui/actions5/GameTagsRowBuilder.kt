/*
 * Fills a lazy list with one leading item for the all tag, then one item per entry of gameTags, so
 * three tags yield four items. Every item shares the same colours and callbacks.
 */
package app.ui.actions5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.friendship.GameTagItemContent
import com.syrinia.gamelauncher.ui.friendship.TagAllItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Row content of the game tag bar: an "all" tag followed by one item per game tag.
 */
class GameTagsRowBuilder(
    private val gameTags: ImmutableList<*>,
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val onAllTagClick: () -> Unit,
    private val allSelectedState: State<*>,
    private val onGameTagClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Added before the tag items, so the all tag always sits at index 0, even when gameTags is
        // empty.
        scope.item {
            TagAllItem(
                selectedColor = selectedColor,
                unselectedColor = unselectedColor,
                onAllTagClick = onAllTagClick,
                allSelectedState = allSelectedState
            )
        }
        // No key is given, so items are identified by position. Each item receives the whole
        // gameTags list alongside its own entry.
        scope.items(
            items = gameTags
        ) { item: Any? ->
            GameTagItemContent(
                item = item,
                gameTags = gameTags,
                onGameTagClick = onGameTagClick,
                selectedColor = selectedColor,
                unselectedColor = unselectedColor
            )
        }
    }
}
