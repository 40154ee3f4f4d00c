/*
 * Wraps the profile and follow callback in an ActionCallback and passes it to
 * checkLoginBeforeAction on every call; this class never calls onFollowClick itself.
 */
package app.resume.detail

import com.syrinia.core_repo.user.UserProfile
import ui.callbacks.ActionCallback

internal class FollowClickAction(
    private val checkLoginBeforeAction: (ActionCallback) -> Unit,
    private val userProfile: UserProfile,
    private val onFollowClick: (UserProfile) -> Unit,
) : () -> Unit {
    override fun invoke() {
        checkLoginBeforeAction(ActionCallback(userProfile, onFollowClick))
    }
}
