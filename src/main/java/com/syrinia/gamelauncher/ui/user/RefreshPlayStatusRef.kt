/*
 * Callable wrapper that asks the view model to refresh play status on each invocation.
 */
package com.syrinia.gamelauncher.ui.user

private class RefreshPlayStatusRef(
  private val viewModel: UserProfileViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.refreshPlayStatus()
  }
}
