/*
 * Turns one click into one of five actions picked by actionId, casting primary and secondary to
 * whatever that action needs. Ids 0 to 3 each have their own branch and every other id takes the
 * profile branch, so mismatched arguments fail with a ClassCastException only when the click
 * happens.
 */
package app.ui.callbacks8

import android.app.Activity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.ExpandSheetLambda
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared click handler; actionId picks which action runs and how primary/secondary are interpreted.
class ActionRunner(
    val actionId: Int,
    val primary: Any?,
    val secondary: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            // Reads the float state at click time and truncates it toward zero, so 12.7 is passed
            // on as 12 and -0.5 as 0.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (primary as Function1<Long, Unit>).invoke(
                    (secondary as MutableFloatState).floatValue.toLong()
                )
            }
            // A null activity, or one that is not a FragmentActivity, reaches logout as null
            // instead of failing.
            1 -> {
                (primary as SettingsViewModel).logout((secondary as Activity?) as? FragmentActivity)
            }
            2 -> {
                (primary as Function0<*>).invoke()
                (secondary as Function0<*>).invoke()
            }
            3 -> {
                (primary as CoroutineScope).launch(
                    block = { ExpandSheetLambda(secondary as BottomSheetState)() }
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = primary as State<UserProfileViewState>
                val navigator = secondary as ProfileScreenNavigator
                // Navigation happens only for a signed-in user with a non-null user; any other
                // user state makes the click do nothing.
                val profile = (state.value.userState as? UserState.SignedIn)?.user
                if (profile != null) {
                    navigator.openFriendship(profile, FriendshipType.Friend)
                }
            }
        }
    }
}
