package ui.onboarding

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * One page of the onboarding pager: its title, its description and the Lottie animation shown above them.
 */
data class OnboardingItem(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @RawRes val animationRes: Int,
)
