/*
 * Holds a paging list of histories and its saved Compose flags, so that invoking it with a
 * Composer draws HistoryList again; the passed changed value is unused.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.history.HistoryList
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems

class HistoryListLambda(
    private val histories: LazyPagingItems<*>,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        HistoryList(histories, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
