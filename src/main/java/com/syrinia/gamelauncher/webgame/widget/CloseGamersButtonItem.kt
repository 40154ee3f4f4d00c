/*
 * Lazy-list item that shows an ActionButton for the level board only when that board has close
 * gamers. It uses the same skip check as the other items.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

class CloseGamersButtonItem(
    private val board: MiniLeaderboard.LevelBoard,
    private val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: LazyItemScope,composer: Composer, `$changed`: Int) {
        if (`$changed` and 17 != 16 || !composer.skipping) {
            // An empty closeGamers list composes nothing, so the item stays blank.
            if (!board.closeGamers.isEmpty()) {
                ActionButton(onClick, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
