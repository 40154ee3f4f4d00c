/*
 * Lazy-list item that feeds ScoreSummaryContent with the latest and highest scores from the
 * playing status. It also passes the score board's won-over percentage.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

class ScoreSummaryItem(
    private val status: WebGamePlayingStatus,
    private val board: MiniLeaderboard.ScoreBoard,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: LazyItemScope,composer: Composer, `$changed`: Int) {
        if (`$changed` and 17 != 16 || !composer.skipping) {
            // The third argument negates isOnTopRank, so a top-ranked board passes false and any
            // other board passes true.
            ScoreSummaryContent(
                status.latestScore,
                status.highestScore,
                !board.isOnTopRank,
                board.wonOverPercentage,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
