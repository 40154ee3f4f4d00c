/*
 * Casts target according to kind and returns the result as Any. Kind 0 toasts the sync-failure
 * hint on a Context, kind 1 reads a LottieAnimationState, and every other kind calls
 * onDismissChannelSelector on YTAuthViewModel. A mismatched target throws ClassCastException.
 */
package app.recorder.ui2

import android.content.Context
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModel
import com.airbnb.lottie.compose.LottieAnimationState

class ToastOrDismissAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as Context).toast(com.syrinia.core.R.string.subscribe_sync_failed_hint)
            }
            // Current animation progress
            1 -> (target as LottieAnimationState).value
            else -> {
                (target as YTAuthViewModel).onDismissChannelSelector()
            }
        }
    }
}
