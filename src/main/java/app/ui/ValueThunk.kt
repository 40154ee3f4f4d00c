/*
 * Kind 0 reads a view's left margin, kind 1 whether the community paging state is refreshing, kind
 * 2 a Lottie animation's value, and any other kind fetches subscription info.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel

// One of several no-argument lambdas over [target], picked by [kind].
class ValueThunk(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val params = (target as View).layoutParams as? ViewGroup.MarginLayoutParams
            // 0 when the layout params carry no margins.
            params?.leftMargin ?: 0
        }
        // A null pagingLoadState counts as not refreshing.
        1 -> (target as CommunityViewState).pagingLoadState?.isRefreshing == true
        2 -> {
            val state: State<Float> = target as LottieAnimationState
            state.value
        }
        else -> {
            (target as SubscriptionViewModel).fetchSubscriptionInfo()
            Unit
        }
    }
}
