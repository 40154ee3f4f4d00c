/*
 * Callable wrapper that forwards each invocation to the view model's follow-click handler.
 */
package com.syrinia.gamelauncher.ui.user

private class FollowClickRef(
  private val viewModel: UserProfileViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onFollowClick()
  }
}
