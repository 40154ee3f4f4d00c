/*
 * Click listener in which kind 0 runs the rewarded-ad button of an AdFreeActivity, and any other
 * kind passes the content-info view and the clicked view to Ad.a.
 */
package app.ui.callbacks7

import android.view.KeyEvent
import android.view.View
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import net.pubnative.lite.sdk.models.Ad
import net.pubnative.lite.sdk.views.PNAPIContentInfoView

class RewardAdClickListener(private val target: KeyEvent.Callback, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind)
        {
            0 -> (target as AdFreeActivity).let {
                // When no ad is ready, the click shows a hint and starts a load, so a later click
                // can show the ad. Only clicks that show an ad are logged.
                if (it.rewardedAd.isReady) {
                    Analytics.logClickRewardVideo()
                    it.rewardedAd.showAd()
                } else {
                    it.toast(R.string.string_no_ad_hint)
                    it.rewardedAd.loadAd()
                }
            }
            else -> Ad.a((target as PNAPIContentInfoView), view)
        }
    }
}
