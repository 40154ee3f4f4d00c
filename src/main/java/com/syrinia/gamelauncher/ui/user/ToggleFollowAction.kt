/*
 * Follows or unfollows the profile's user, then patches the cached profile locally instead of
 * reloading it. isUpdatingFollow is cleared in finally even when a call throws.
 */
package com.syrinia.gamelauncher.ui.user

class ToggleFollowAction(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        model.setState { copy(isUpdatingFollow = true) }
        try {
            // requireNotNull throws if no userId is set; a throwing repository call also skips the
            // local patch.
            val userId = requireNotNull(model.state.value.userId)
            val isCurrentlyFollowing = model.state.value.userProfile?.isFollowing ?: false

            if (!isCurrentlyFollowing) {
                model.friendshipRepo.followUser(userId)
                model.state.value.userProfile?.let { currentProfile ->
                    model.setState {
                        // In streamer mode a follow counts at once (fans 10 → 11); otherwise it is
                        // marked pending and the count is kept.
                        copy(userProfile = currentProfile.copy(
                            isFollowing = true,
                            isPendingFollow = !currentProfile.isStreamerMode,
                            fansCount = if (currentProfile.isStreamerMode)
                                currentProfile.fansCount + 1 else currentProfile.fansCount
                        ))
                    }
                }
            } else {
                model.friendshipRepo.unfollowUser(userId)
                model.state.value.userProfile?.let { currentProfile ->
                    model.setState {
                        // A pending follow never raised the count, so only a confirmed one
                        // decrements it, floored at 0.
                        copy(userProfile = currentProfile.copy(
                            isFollowing = false,
                            fansCount = if (!currentProfile.isPendingFollow)
                                maxOf(0, currentProfile.fansCount - 1) else currentProfile.fansCount,
                            isPendingFollow = false
                        ))
                    }
                }
            }
        } finally {
            model.setState { copy(isUpdatingFollow = false) }
        }
    }
}
