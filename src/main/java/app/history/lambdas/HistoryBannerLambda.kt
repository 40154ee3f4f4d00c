/*
 * Holds every argument of a HistoryTabsWithAd call so the tabs-and-banner composable can be run
 * again later with the same state, ad flag, delegate and action callback.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.history.HistoryTabsWithAd
import com.syrinia.gamelauncher.ui.history.HistoryUiState

class HistoryBannerLambda(@JvmField val state: HistoryUiState, @JvmField val showAds: Boolean, @JvmField val bannerAdDelegate: BannerAdDelegate, @JvmField val onAction: ((Any?) -> Unit)?, @JvmField
    val changedFlags: Int, @JvmField val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest bit of the stored changed flags, which Compose reads as a forced call,
        // before passing them on; the default flags pass through unchanged and the incoming Int is
        // ignored.
        HistoryTabsWithAd(state, showAds, bannerAdDelegate, onAction, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
