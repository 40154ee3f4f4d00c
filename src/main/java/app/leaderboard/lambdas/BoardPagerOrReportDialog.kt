/*
 * Wraps two composable calls as one two-argument callback: kind 0 redraws BoardTabRow with a
 * PagerState taken from extra, and any other kind redraws CompletedUserList with extra cast to a
 * String callback.
 */
package app.leaderboard.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.leaderboard.BoardTabRow
import com.syrinia.gamelauncher.webgame.widget.CompletedUserList
import kotlinx.collections.immutable.ImmutableList

// Recomposition restart for two composables; kind selects which one.
class BoardPagerOrReportDialog<T>(
    private val boards: ImmutableList<T>,
    private val extra: Any?,
    private val updateFlags: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val pagerState = extra as PagerState
            val composer = p1 as Composer
            p2 as Int
            // The composer comes from p1, while p2 must be an Int but is not otherwise read;
            // updateFlags gets bit 0 set before updateChangedFlags, so 4 becomes 5.
            BoardTabRow(pagerState, boards, composer, updateChangedFlags(updateFlags or 0x1))
            Unit
        }
        else -> {
            val onUserClick = extra as (String) -> Unit
            val composer = p1 as Composer
            p2 as Int
            CompletedUserList(boards, onUserClick, composer, updateChangedFlags(updateFlags or 0x1))
            Unit
        }
    }
}
