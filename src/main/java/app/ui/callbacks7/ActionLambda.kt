/*
 * No-argument callback whose kind, fixed at construction, picks one of five actions and the type
 * target is cast to. A target of the wrong type for its kind throws ClassCastException when
 * invoked.
 */
package app.ui.callbacks7

import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.media.CarouselMediaFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel

class ActionLambda(private val target: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when(kind)
        {
            // launchWhenResumed holds the reload task until the activity reaches at least RESUMED.
            0 -> {
                val activity = target as AdFreeActivity
                activity.lifecycleScope.launchWhenResumed(AdFreeActivity.ReloadAdTask(activity))
            }
            1 -> (target as (Any?) -> Any?)(null)
            2 -> (target as CarouselMediaFragment).parentFragmentManager.popBackStack()
            3 -> {
                Analytics.logClickGetStarted()
                (target as () -> Unit)()
            }
            else -> {
                // Every kind other than 0 to 3 ends here, and logs the click before it cancels the
                // cut.
                Analytics.logClickLeaveAiCut()
                (target as SelveTecViewModel).cancelOnGoingCut()
            }
        }
    }
}
