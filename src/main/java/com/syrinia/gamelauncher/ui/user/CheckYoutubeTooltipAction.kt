/*
 * Suspends on the view model's ytRepo and returns its hadYTTooltipShown answer.
 */
package com.syrinia.gamelauncher.ui.user

class CheckYoutubeTooltipAction(
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke() = viewModel.ytRepo.hadYTTooltipShown()
}
