/*
 * Lazy-list item that renders the level board's close gamers through CloseGamersContent. It passes
 * onSelect on, so the string of a chosen entry reaches the caller.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

class CloseGamersItem(
    private val board: MiniLeaderboard.LevelBoard,
    private val onSelect: (String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: LazyItemScope,composer: Composer, `$changed`: Int) {
        // With $changed 16 and a skipping composer, the group is skipped. With $changed 17 or 0,
        // the masked value differs from 16, so the item recomposes.
        if (`$changed` and 17 != 16 || !composer.skipping) {
            CloseGamersContent(board.closeGamers, onSelect, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
