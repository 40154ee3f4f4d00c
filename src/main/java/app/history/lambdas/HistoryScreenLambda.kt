/*
 * Stores the inputs of a HistoryBody call, including two nullable callbacks, so the history screen
 * body can be composed again with the same state and ad settings.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.history.HistoryBody
import com.syrinia.gamelauncher.ui.history.HistoryUiState

class HistoryScreenLambda(@JvmField val state: HistoryUiState, @JvmField val showAds: Boolean, @JvmField val bannerAdDelegate: BannerAdDelegate, @JvmField val onClick: (() -> Unit)?, @JvmField val onTabSelect: ((Any?) -> Unit)?, @JvmField val flags: Int, @JvmField val defaultFlags: Int,) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Null onClick or onTabSelect values are passed on as stored; the lowest flag bit is set
        // to force the call.
        HistoryBody(state, showAds, bannerAdDelegate, onClick, onTabSelect, composer, updateChangedFlags(flags or 1), defaultFlags)
    }
}
