/*
 * Maps a single argument to a result chosen by fieldIndex. A few indices transform a view state or
 * a Modifier or pull out one field. The rest return Unit. Each transforming branch casts p1, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

// Indices that only return Unit are no-op callbacks that ignore their argument.
class ItemCallback(val fieldIndex: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (fieldIndex) {
            0 -> Unit

            1 -> Unit

            2 -> Unit

            3 -> Unit

            4 -> Unit

            5 -> Unit

            // Clears the progress flag and lowers the inviter count by one. For example, 5 becomes
            // 4, and a null count stays null.
            6 -> {
                (p1 as InvitationViewState).copy(
                    progressing = false,
                    totalInviterCount = p1.totalInviterCount?.minus(1)
                )
            }

            7 -> Unit

            8 -> {
                (p1 as AICutEntity).id
            }

            // A negative y offset moves the element 16 dp upward without changing its layout size.
            9 -> {
                (p1 as Modifier).offset(y = (-16).dp)
            }

            10 -> {
                (p1 as ScreenshotItem).uri
            }

            // Only the loading flag changes; every other field is copied from the given state.
            11 -> {
                (p1 as SubscriptionViewState).copy(
                    loading = true
                )
            }

            12 -> Unit

            // Marks the profile as viewed and drops the prize flag in a single copy.
            13 -> {
                (p1 as UserProfileViewState).copy(
                    hasPrizes = false, isViewed = true
                )
            }

            14 -> Unit

            15 -> Unit

            16 -> Unit

            17 -> Unit

            else -> Unit
        }
    }
}
