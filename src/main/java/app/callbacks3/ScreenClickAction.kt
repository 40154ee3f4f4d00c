/*
 * Dispatches on actionId against one untyped target and returns whatever the chosen branch yields.
 * Id 0 only reads the fragment's billingDealer and returns it. Ids 1, 2 and any other id run side
 * effects and return Unit.
 */
package app.callbacks3

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher

import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

class ScreenClickAction(
    private val target: Any,
    private val actionId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                val fragment = target as ForumFragment
                fragment.billingDealer
            }

            1 -> {
                val launcher = target as ManagedActivityResultLauncher<*, *>
                // A sign-in start state goes to SessionSignal before the launcher starts.
                SessionSignal.offer(SessionState.StartSignIn("FacebookSignIn"))
                @Suppress("UNCHECKED_CAST")
                (launcher as ActivityResultLauncher<Collection<String>>).launch(arrayListOf("email", "public_profile"))
                Unit
            }

            2 -> {
                val vm = target as SettingsViewModel
                vm.recordDisplayAdFreeHint()
                Unit
            }
            else -> {
                val vm = target as UserProfileViewModel
                vm.checkFriendIntro()
                Unit
            }
        }
    }
}
