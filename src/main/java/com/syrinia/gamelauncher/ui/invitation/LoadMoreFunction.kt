/*
 * Wraps InvitationViewModel.onLoadMore as a no-argument function value for callers.
 */
package com.syrinia.gamelauncher.ui.invitation

class LoadMoreFunction(private val viewModel: InvitationViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onLoadMore()
    }
}
