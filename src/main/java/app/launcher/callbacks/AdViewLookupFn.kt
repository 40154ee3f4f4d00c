package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * Two one-argument callbacks sharing a state; `kind` selects the body.
 * Kind 0 returns the ad view of the stored ad pair, any other kind stores
 * the line count of a text layout result.
 */
class AdViewLookupFn(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Throws NullPointerException when no ad pair is stored, so kind 0 may only run after an
        // ad has loaded.
        0 -> (state.value as Pair<MaxNativeAdView, MaxAd>?)!!.first
        else -> { state.value = (p1 as TextLayoutResult).lineCount; Unit }
    }
}
