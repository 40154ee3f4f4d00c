/*
 * Keeps the pager state, tab state, per-tab content map, user state, page-load callback and
 * modifier from one HistoryPager call, so that invoke can run the pager again with exactly those
 * inputs.
 */
package app.history.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.history.HistoryPager
import com.syrinia.gamelauncher.ui.history.HistoryTabState

import kotlinx.collections.immutable.ImmutableMap

class HistoryPagerLambda(@JvmField val pagerState: PagerState, @JvmField val tabState: HistoryTabState, @JvmField val tabContentStates: ImmutableMap<*, *>, @JvmField val userState: UserState, @JvmField val onTabPageLoad: (Any?) -> Unit,
    @JvmField val modifier: Modifier, @JvmField val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Only the lowest bit is added to the stored flags; the other bits keep what the original
        // call recorded, and the Int passed to invoke plays no part.
        HistoryPager(pagerState, tabState, tabContentStates, userState, onTabPageLoad, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
