/*
 * Turns each navigation request from the notification center into a screen launch on the
 * fragment's parent FragmentManager, or hands off to AppUtils.openPlayStore. Every screen launch
 * targets the fragment_container id. Methods that need the signed-in user read it from the
 * fragment's injected session and do nothing when it is absent. openYouTubeTabInUserProfile reads
 * it in a coroutine tied to the fragment's view.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.utils.AppUtils
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keeps the fragment itself, so parentFragmentManager, userSession and viewLifecycleOwner are read
 * when each method runs. The fragment must still be attached, or parentFragmentManager throws
 * IllegalStateException.
 */
class NotificationCenterNavigatorImpl(val fragment: NotificationCenterFragment) : NotificationCenterNavigator {

    /**
     * FragmentManager runs this pop asynchronously, and it has no effect when the back stack is
     * empty.
     */
    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openGameResume(gameResumeUiModel: GameResumeUiModel) {
        // With no current user id, the call returns silently: no resume screen opens and the
        // caller is not told.
        val userId = fragment.userSession.getCurrentUserId() ?: return
        GameResumeDetailFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            gameResume = gameResumeUiModel,
            userId = userId,
            // Opened from its violation notice, the resume is editable so its banned photo can be replaced.
            editable = true,
        )
    }

    override fun openPost(postId: String, commentId: String?) {
        // The optional commentId becomes the post's commentCursor, and null is forwarded as is.
        PostDetailFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            postId = postId,
            commentCursor = commentId
        )
    }

    override fun openReel(reelModel: SimpleReelModel, commentId: String?) {
        // Only reelId is taken from the model; its other fields are not forwarded.
        ReelsFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            reelId = reelModel.reelId,
            commentId = commentId,
        )
    }

    override fun openUserProfile(userId: String) {
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userId
        )
    }

    /**
     * Unlike openProfilePage, this gets the user through getCurrentUser inside the view's
     * lifecycleScope. It must be called while the fragment has a view, and the job is cancelled if
     * that view is destroyed first.
     */
    override fun openYouTubeTabInUserProfile() {
        // The current user has to be loaded before their profile can be opened
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // A null user or a null uid ends the coroutine without opening anything.
            fragment.userSession.getCurrentUser()?.let { currentUser ->
                currentUser.uid?.let { uid ->
                    UserProfileFragment.launchYouTubeTab(
                        fragment.parentFragmentManager,
                        containerId = R.id.fragment_container,
                        userId = uid,
                    )
                }
            }
        }
    }

    override fun openProfilePage() {
        // Gets the user id synchronously, and a null id returns without navigating.
        val userId = fragment.userSession.getCurrentUserId() ?: return
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userId
        )
    }

    override fun openFriendList() {
        val userId = fragment.userSession.getCurrentUserId() ?: return
        // The event is logged only after a user id is found, so a null id records no click;
        // openFollowing logs no event at all.
        Analytics.logClickFriendshipTypeFriend()
        FriendshipFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userId,
            initialType = FriendshipType.Friend
        )
    }

    override fun openFollowing() {
        val userId = fragment.userSession.getCurrentUserId() ?: return
        FriendshipFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userId,
            initialType = FriendshipType.Following
        )
    }

    override fun openSubscriptionMangeScreen() {
        SubscriptionFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
        )
    }

    override fun openCutStateList() {
        AICutOngoingFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
        )
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        // Logs the channel id at debug level, then passes channelName and userId straight through.
        Timber.d("openChannel: $channelId")
        ChannelFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            channelId = channelId,
            channelName = channelName,
            userId = userId
        )
    }

    override fun openOxoOnPlayStore() {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        AppUtils.openPlayStore(fragment.requireContext())
    }

    override fun openInvitation(userId: String?) {
        // A null userId is forwarded unchanged as highlightUserId.
        InvitationFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            highlightUserId = userId
        )
    }

    override fun openLeaderboard(gameId: String) {
        // Opens the leaderboard through launchForLastWeekGame for the given gameId.
        LeaderboardFragment.launchForLastWeekGame(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            gameId = gameId
        )
    }

    override fun openProfileEditor() {
        ProfileEditorFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
        )
    }

    /**
     * Needs no arguments or user id, like openProfileEditor, openSubscriptionMangeScreen and
     * openCutStateList.
     */
    override fun openScreenRecorderPage() {
        ScreenRecorderFragment.launch(
            fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
        )
    }
}
