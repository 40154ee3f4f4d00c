/*
 * Dispatches on actionId, casting the single untyped target to whatever each branch needs. The
 * branches open app settings, finish the crop screen with an OK result, reset the friendship game
 * tag to null, open a web page, unblock a user, or open the profile editor. Several branches log
 * an analytics click first, and each call returns Unit.
 */
package app.ui.callback

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.startAppSetting
import com.syrinia.gamelauncher.ui.crop.ImageCropActivity
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.web.WebActivity

class ActivityClickAction(
    private val target: Any,
    private val actionId: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val activity = target as FragmentActivity
                activity.startAppSetting()
            }

            1 -> {
                val activity = target as ImageCropActivity
                // The result is set before finish, so the activity that started the crop screen
                // receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            2 -> {
                val vm = target as FriendshipViewModel
                // null is passed in place of a game tag.
                vm.onGameTagSelect(null)
            }

            3 -> {
                val context = target as Context
                // The click is logged before WebActivity opens the page in the given context.
                Analytics.logClickDiscord()
                WebActivity.openWeb(context, "https://discord.example/invite")
            }

            4 -> {
                val vm = target as UserProfileViewModel
                vm.unblockUser()
            }

            else -> {
                val navigator = target as ProfileScreenNavigator
                Analytics.logClickEditBio()
                navigator.openProfileEditor()
            }
        }
        return Unit
    }
}
