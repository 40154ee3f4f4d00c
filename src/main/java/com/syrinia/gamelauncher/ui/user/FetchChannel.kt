/*
 * Suspends on the yt repository to fetch the channel for the given userId.
 */
package com.syrinia.gamelauncher.ui.user

internal suspend fun UserProfileViewModel.fetchChannel(
  userId: String,
) = ytRepo.getChannel(userId)
