/*
 * No-argument callback that returns a value chosen by kind: kind 0 schedules an animator on the
 * activity and returns Unit, and the other kinds read a property off their target.
 */
package app.ui.callbacks7

import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel
import timber.log.Timber

class ValueLambda(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when(kind)
        {
            0 -> {
                val activity = target as AdFreeActivity
                Timber.d("setOnCloseListener")
                // launchWhenResumed holds the animator until the activity reaches at least
                // RESUMED, so it does not start while the activity is in the background.
                activity.lifecycleScope.launchWhenResumed(AdFreeActivity.RemainHourAnimator(activity))
                Unit
            }
            1 -> (target as LottieAnimationState).value
            2 -> (target as PhotoPreviewViewModel).billingDealer
            else -> (target as SelveTecViewModel).billingDealer
        }
    }
}
