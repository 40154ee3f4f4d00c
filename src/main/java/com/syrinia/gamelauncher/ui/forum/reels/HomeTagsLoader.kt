/*
 * Fetches the home tags from the reel repository for the view model.
 */
package com.syrinia.gamelauncher.ui.forum.reels

internal suspend fun ForumReelsViewModel.loadHomeTags() = reelRepo.getHomeTags()
