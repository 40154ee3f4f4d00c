/*
 * Suspends on the yt repository to report whether the YT tooltip was already shown.
 */
package com.syrinia.gamelauncher.ui.user

internal suspend fun UserProfileViewModel.checkTooltipShown() =
  ytRepo.hadYTTooltipShown()
