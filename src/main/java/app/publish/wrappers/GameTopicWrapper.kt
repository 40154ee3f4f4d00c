/*
 * Holds the arguments of one GameTopic call, including its Dp size, so that the call can be
 * repeated with the same values.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.publish.GameTopic

/**
 * Recomposes [GameTopic] with the captured arguments.
 */
class GameTopicWrapper(
    val modifier: Modifier,
    val gameInfo: GameInfo,
    val size: Dp,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Bit 1 is set in the captured changedFlags before they go through updateChangedFlags.
     * defaultFlags are passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        GameTopic(modifier, gameInfo, size, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
