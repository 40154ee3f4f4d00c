/*
 * Two captured values and a selector form a one-argument callback with four uses: building the
 * dispose result for an MREC ad effect, removing an inviter from notification state, tinting a
 * Modifier's background, and reporting post impressions. Each branch casts [first], [second] and
 * the argument to its own types, so kind must be paired with matching values or invoke throws
 * ClassCastException.
 */
package ui.callbacks2

import androidx.compose.foundation.background
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.ui.ad.MRECAdViewOnDispose
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

/** One-argument callback shared by several call sites; [kind] selects the behaviour. */
class MultiLambda1(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val effect = p1 as DisposableEffectScope
                // Passes the effect scope through with the captured ad unit id and view, and
                // returns whatever MRECAdViewOnDispose builds.
                return MRECAdViewOnDispose(effect, first as String, second as MaxAdView)
            }
            1 -> {
                val viewModel = first as NotificationCenterViewModel
                val invitation = second as Pair<String, *>
                val state = p1 as NotificationCenterUiState
                // Starts from the view model's current state rather than the receiver
                return viewModel.state.value.removeInviter(invitation.first)
            }
            2 -> {
                val isLightColor = first as State<Boolean>
                val backgroundPalette = second as State<Color>
                val modifier = p1 as Modifier
                return modifier.background(
                    when {
                        // Both states are read on each call, so the colour follows their current
                        // values; when the light flag is true the palette value is ignored.
                        isLightColor.value -> oxoBlack
                        else -> backgroundPalette.value
                    },
                )
            }
            else -> {
                val viewModel = first as UserProfileViewModel
                val uiState = second as State<UserProfileViewState>
                val visibleIndices = p1 as List<Int>
                // Impressions are forwarded only while the page index equals 3; on any other page
                // the visible indices are dropped.
                if (uiState.value.pageIndex == 3) {
                    viewModel.onPostsImpressionEvent(visibleIndices)
                }
                return Unit
            }
        }
    }
}
