/*
 * Holds the arguments of one GameTopicItem call so that the call can be repeated later with the
 * same values.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.publish.GameTopicItem

/**
 * Recomposes [GameTopicItem] with the captured arguments.
 */
class GameTopicItemWrapper(
    val modifier: Modifier,
    val gameInfo: GameInfo,
    val isSelected: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The captured changedFlags are passed on with bit 1 set, for example 0b0010 becomes 0b0011.
     * defaultFlags are passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        GameTopicItem(
            modifier,
            gameInfo,
            isSelected,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
