/*
 * Works out whether the page at a pager position may scroll and reports the result to
 * onScrollableChange.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.gamelauncher.utils.extension.compatGetOrDefault
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import timber.log.Timber

internal class ScrollableChangeLambda(
    private val scrollableOverrides: ImmutableMap<Int, Boolean>,
    private val boards: ImmutableList<Board>,
    private val onScrollableChange: (Boolean) -> Unit,
) {
    suspend operator fun invoke(index: Float) {
        val i = index.toInt()
        // When this lookup yields true, the board's own flag is ignored; a false result leaves the
        // decision to the board.
        val forceScrollable = scrollableOverrides.compatGetOrDefault(i, false)
        val scrollable = if (forceScrollable) {
            true
        } else {
            // An index with no board, such as -1 or one at or past the list size, counts as not
            // scrollable; 2.6 reads board 2.
            boards.getOrNull(i)?.scrollable ?: false
        }
        Timber.d("invoke onScrollableChange: $scrollable")
        onScrollableChange(scrollable)
    }
}
