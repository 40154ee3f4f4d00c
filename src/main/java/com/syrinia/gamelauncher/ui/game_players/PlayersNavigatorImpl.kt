/*
 * Carries out players-screen navigation for the given PlayersFragment. Each destination is
 * launched through that fragment's parent FragmentManager into R.id.fragment_container. navigateUp
 * pops the back stack of the same manager, so forward and back moves act on one stack. openChannel
 * and openUserProfile log an Analytics click before they launch; the other methods only launch.
 */
package com.syrinia.gamelauncher.ui.game_players

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import timber.log.Timber

class PlayersNavigatorImpl(
  private val fragment: PlayersFragment,
) : PlayersNavigator {
  override fun navigateUp() {
    // popBackStack runs asynchronously on the parent manager, and it does nothing when that back
    // stack is empty.
    fragment.parentFragmentManager.popBackStack()
  }

  override fun openChannel(
    channelId: String,
    channelName: String,
    userId: String,
  ) {
    // The chat-room click is logged before the channel fragment is launched.
    Analytics.logClickChatRoom()
    Timber.d("openChannel: $channelId")
    ChannelFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container,
      channelId = channelId,
      channelName = channelName,
      userId = userId
    )
  }

  override fun openFriendship(
    userProfile: UserProfile,
    initialType: FriendshipType
  ) {
    // Only the profile's uid is passed on, so the rest of UserProfile is ignored here.
    FriendshipFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container,
      userId = userProfile.uid,
      initialType = initialType
    )
  }

  override fun openGameResume(gameResume: GameResumeUiModel, userId: String) {
    GameResumeDetailFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container,
      gameResume = gameResume,
      userId = userId
    )
  }

  override fun openInvitation(userId: String) {
    // The given user ID goes to the invitation screen as highlightUserId.
    InvitationFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container,
      highlightUserId = userId
    )
  }

  override fun openPhotoPreview(photoUrl: String) {
    PhotoPreviewFragment.launch(
      fragment.parentFragmentManager,
      R.id.fragment_container,
      photoUrl
    )
  }

  override fun openReel(
    reel: SimpleReelModel,
    reels: List<SimpleReelModel>,
    gameId: String?,
    sortType: ReelSortType
  ) {
    // indexOf returns -1 when reel is not in reels, and coerceAtLeast(0) turns that into 0. For
    // example, a reel missing from a list of five opens at position 0, the first reel. An empty
    // list also gives 0.
    val position = reels.indexOf(reel).coerceAtLeast(0)
    ReelsFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container,
      position = position,
      reels = reels,
      gameId = gameId,
      sortType = sortType
    )
  }

  override fun openReelPublisher() {
    ReelPublishSelectorFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container
    )
  }

  override fun openUserProfile(userId: String) {
    // The profile click is logged before the profile fragment is launched.
    Analytics.logClickProfile()
    UserProfileFragment.launch(
      fm = fragment.parentFragmentManager,
      containerId = R.id.fragment_container,
      userId = userId
    )
  }
}
