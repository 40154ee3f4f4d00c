/*
 * A captured value and a selector form a one-argument callback used mostly as a state reducer:
 * most branches take the previous view state and return a copy with one field replaced, one stores
 * half of a measured height, and one returns its captured ad view unchanged. Branches cast both
 * [captured] and the argument, so kind must match the values it was built with.
 */
package ui.callbacks2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.toImmutableList

/** One-argument callback shared by several call sites; [kind] selects the behaviour. */
class MultiLambda2(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                return captured as MaxNativeAdView
            }
            1 -> {
                val inviters = captured as Set<String>
                val state = p1 as InvitationViewState
                return state.copy(
                    inviters = with(InvitationViewModel) {
                        // The set's iteration order becomes the list order, and the list holds no
                        // duplicates because its source is a Set.
                        inviters.toImmutableList()
                    },
                )
            }
            2 -> {
                val selectedImage = captured as ImageResult
                val state = p1 as CoverPickerState
                return state.copy(
                    imageResult = selectedImage,
                )
            }
            3 -> {
                val reels = captured as List<Nothing>
                val prevState = p1 as ReelsViewState
                return prevState.copy(
                    reels = with(ReelsViewModel) {
                        reels.toImmutableList()
                    },
                )
            }
            4 -> {
                val gradientEndValue = captured as MutableFloatState
                val containerSize = p1 as IntSize
                // Converted to Float before halving, so odd heights keep the half: a height of 301
                // gives 150.5.
                gradientEndValue.floatValue = containerSize.height.toFloat() / 2
                return Unit
            }
            else -> {
                val followingUser = captured as UserProfile
                val prevState = p1 as UserProfileViewState
                // Marks the profile as no longer followed and lowers fansCount by one, e.g. 10
                // becomes 9; every other state field is kept.
                return prevState.copy(
                    userProfile = followingUser.copy(
                        isFollowing = false,
                        fansCount = followingUser.fansCount - 1,
                    ),
                )
            }
        }
    }
}
