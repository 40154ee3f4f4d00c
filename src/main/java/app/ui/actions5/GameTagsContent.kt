/*
 * Stores the tag list, both click callbacks, the layout values and two colours. Each time it is
 * invoked with a Composer, it forwards them unchanged to GameTags.
 */
package app.ui.actions5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.friendship.GameTags
import kotlinx.collections.immutable.ImmutableList

/**
 * Restarts [GameTags] with the captured arguments on recomposition.
 */
class GameTagsContent(
    private val gameTags: ImmutableList<*>,
    private val onGameTagClick: (Any?) -> Unit,
    private val onAllTagClick: () -> Unit,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val changedBits: Int,
    private val changedBits2: Int
) : (Composer, Int) -> Unit {
    /**
     * Only changedBits gets its lowest bit set (6 becomes 7) and goes through updateChangedFlags.
     * changedBits2 reaches the $default parameter exactly as captured, with neither step applied.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        GameTags(
            gameTags = gameTags,
            onGameTagClick = onGameTagClick,
            onAllTagClick = onAllTagClick,
            modifier = modifier,
            contentPadding = contentPadding,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1),
            `$default` = changedBits2
        )
    }
}
