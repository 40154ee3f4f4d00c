/*
 * Lazy-list item that shows the score board's ranks through RanksContent. It marks selectedRank
 * and reports picks through onSelect.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

/**
 * The board, selectedRank and onSelect are fixed when the item is constructed, so showing a new
 * selection needs a new RanksItem instance.
 */
class RanksItem(
    private val board: MiniLeaderboard.ScoreBoard,
    private val selectedRank: String,
    private val onSelect: (String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: LazyItemScope,composer: Composer, `$changed`: Int) {
        if (`$changed` and 17 != 16 || !composer.skipping) {
            RanksContent(board.ranks, selectedRank, onSelect, null, composer, 0, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
