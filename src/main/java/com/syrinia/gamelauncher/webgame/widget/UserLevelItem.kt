/*
 * Lazy-list item that shows the user's level summary through UserLevelContent. It combines the
 * profile, the level board's total of completed users, and the playing status's level and clear
 * time.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

class UserLevelItem(
    private val profile: UserProfile,
    private val board: MiniLeaderboard.LevelBoard,
    private val status: WebGamePlayingStatus
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope:LazyItemScope,composer: Composer, `$changed`: Int) {
        if (`$changed` and 17 != 16 || !composer.skipping) {
            // A null totalLevel falls back to 0 through the elvis operator, while clearedAt is
            // passed on unchanged, null included.
            UserLevelContent(
                profile,
                board.totalCompleteUsers,
                status.totalLevel ?: 0,
                status.clearedAt,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
