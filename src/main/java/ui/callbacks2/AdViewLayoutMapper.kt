/*
 * Sizes the captured MaxAdView to 300x250 dp, converted to pixels, gives it a dark background and
 * returns that same view instance.
 */
package ui.callbacks2

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

class AdViewLayoutMapper(
    val context: Context,
    val adView: MaxAdView
) : Function1<Context, MaxAdView> {
    override fun invoke(p1: Context): MaxAdView {
        // The conversion uses the captured context, not the p1 argument.
        val width = AppLovinSdkUtils.dpToPx(context, 300)
        val height = AppLovinSdkUtils.dpToPx(context, 250)
        adView.layoutParams = FrameLayout.LayoutParams(width, height)
        // The literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps the ARGB bits, and
        // alpha FF makes it opaque.
        adView.setBackgroundColor(0xFF1E1E1E.toInt())
        return adView
    }
}
