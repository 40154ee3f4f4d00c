/*
 * Keeps a modifier and a percentage passed as text, and renders UserWonPercent with them when
 * invoked.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.boards.UserWonPercent

class UserWonPercentContent(
    val modifier: Modifier,
    val wonOverPercentage: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UserWonPercent(modifier, wonOverPercentage)
    }
}
