/*
 * Suspends on the yt repository for the user's videos, returned as a persistent list.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.collections.immutable.toPersistentList

internal suspend fun UserProfileViewModel.fetchVideos(
  userId: String,
) = ytRepo.getVideos(userId).toPersistentList()
