/*
 * Captures a nullable paging source and a grouped summary so HistoryTabContent can be composed
 * again with those same two inputs.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.ui.history.HistoryTabContent
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems

class HistoryTabContentLambda(@JvmField val pagingItems: LazyPagingItems?, @JvmField val historySummary: GroupedPlayHistorySummary, @JvmField val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Bit 0 is always added to the stored flags; any bits already set stay set.
        HistoryTabContent(pagingItems, historySummary, composer, updateChangedFlags(changedFlags or 1))
    }
}
