/*
 * Forwards tooltip-closed events to the view model as a no-argument callback.
 */
package com.syrinia.gamelauncher.ui.user

private class YTTooltipClosedAdapter(
    private val viewModel: UserProfileViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onYTTooltipClosed()
    }
}
