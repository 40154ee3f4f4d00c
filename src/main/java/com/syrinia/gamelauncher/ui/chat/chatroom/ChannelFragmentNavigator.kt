/*
 * Turns channel screen navigation requests into fragment transactions on the host fragment's
 * parent manager, and every open pushes its screen into R.id.fragment_container. Friend list, game
 * profile and user profile opens log an analytics event first. Friend list, photo preview and user
 * profile also hide the keyboard afterwards, while invitation and game profile do not.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.hideKeyBoard
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class ChannelFragmentNavigator(private val fragment: ChannelFragment) : ChannelNavigator {
    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openFriendList() {
        // Without a current user id this returns early, so no analytics event is logged and no
        // screen opens.
        val userId = fragment.userSession.getCurrentUserId() ?: return
        Analytics.logClickFriendshipTypeFriend()
        // Opens the friendship screen of the current user, on the friend tab.
        FriendshipFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId,
            FriendshipType.Friend
        )
        // Skipped when the fragment is no longer attached to an activity.
        fragment.activity?.let {
            it.hideKeyBoard()
        }
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        Analytics.logClickGameProfile(gameId)
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameId,
            gameName
        )
    }

    override fun openInvitation(userId: String) {
        InvitationFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun openPhotoPreview(url: String) {
        PhotoPreviewFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            url
        )
        fragment.activity?.let {
            it.hideKeyBoard()
        }
    }

    override fun openUserProfile(userId: String) {
        Analytics.logClickProfile()
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
        fragment.activity?.let {
            it.hideKeyBoard()
        }
    }
}
