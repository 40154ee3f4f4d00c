/*
 * Single-argument action chosen by index, with no captured state. Branches set a video content
 * type, log an error, style a Modifier, read an inviter's user id, or copy a state with loading or
 * bio flags changed. All other listed indexes return Unit.
 */
package app.ui.mappers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import com.syrinia.gamelauncher.ui.oxo_play.withOXOLabelBorder
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.webgame.WebGameViewState
import com.google.firebase.storage.StorageMetadata
import timber.log.Timber

// Each index selects one of several small lambdas sharing this class.
class SwitchActionFunction(
    val index: Int,
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                (p1 as StorageMetadata.Builder).setContentType("video/mp4")
                Unit
            }
            // Logs a fixed message without p1 or a throwable.
            1 -> Timber.e("error when receive analytics event")
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            // Returns a new Modifier with the background added, while p1 is not changed.
            6 -> (p1 as Modifier).background(darkenBlack)
            // Returns the inviter's user id instead of Unit.
            7 -> (p1 as InviterModel).inviterData.userId
            8 -> (p1 as Modifier).withOXOLabelBorder(6.dp, 16.dp)
            9 -> Unit
            10 -> (p1 as CoverPickerState).copy(isLoading = true)
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            // Both flags are set in the same copy, so observers see them change together.
            15 -> (p1 as UserProfileViewState).copy(isBioExpand = true, isBioExpanding = true)
            16 -> Unit
            17 -> Unit
            else -> (p1 as WebGameViewState).copy(isLoadingLeaderboard = false)
        }
    }
}
