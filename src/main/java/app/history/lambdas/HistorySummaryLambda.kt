/*
 * Holds a paging source, a grouped summary, the user state and a timestamp sort for
 * HistorySheetContent, so the sheet content can be rebuilt from the same data each time invoke
 * runs.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.history.HistorySheetContent
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems

class HistorySummaryLambda(@JvmField val pagingItems: LazyPagingItems?, @JvmField val historySummary: GroupedPlayHistorySummary, @JvmField val userState: UserState, @JvmField val timestampSort: TimestampSort, @JvmField
    val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The paging items may be null and are passed on unchecked; only the changed flags are
        // adjusted, with their lowest bit set before updateChangedFlags.
        HistorySheetContent(pagingItems, historySummary, userState, timestampSort, composer, updateChangedFlags(changedFlags or 1))
    }
}
