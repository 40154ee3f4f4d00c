/*
 * Two-argument function chosen by kind. Kind 0 ignores both arguments and returns Unit. Kinds 1
 * and 2 copy the first state with the second argument as its new tags or upload state. Any other
 * kind returns a 0.2 fractional swipe threshold.
 */
package ui.callbacks

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList

/**
 * The opt-in is required because FractionalThreshold is experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
class StateCopyFunction(val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {
            0 -> Unit
            1 -> (first as GameProfileUiState).copy(tags = second as ImmutableList<com.syrinia.core_repo.post.entity.AdditionalTag>?)
            2 -> (first as UserProfileViewState).copy(reelUploadState = second as ReelUploadState)
            else -> FractionalThreshold(0.2f)
        }
}
