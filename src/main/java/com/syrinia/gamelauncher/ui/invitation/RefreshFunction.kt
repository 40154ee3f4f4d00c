package com.syrinia.gamelauncher.ui.invitation

/**
 * Wraps InvitationViewModel.refresh as a no-argument function value for callers.
 */
class RefreshFunction(private val viewModel: InvitationViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.refresh()
}
