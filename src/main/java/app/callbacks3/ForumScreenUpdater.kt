/*
 * Restart callback for the forum tab row. When Compose invokes it with a composer, it calls
 * ForumTabRow again with the captured modifier and pager state.
 */
package app.callbacks3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.forum.compose.ForumTabRow

class ForumScreenUpdater(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        // The lowest bit is added to the captured changed flags before they pass through
        // updateChangedFlags. The second invoke argument is ignored.
        val bitmask = changedFlags or 1
        val startRestartGroup = updateChangedFlags(bitmask)
        ForumTabRow(modifier, pagerState, composer, startRestartGroup, defaultFlags)
    }
}
