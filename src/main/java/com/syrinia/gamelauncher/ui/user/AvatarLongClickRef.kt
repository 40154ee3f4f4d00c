/*
 * Callable wrapper that forwards each invocation to the model's avatar long-click handler.
 */
package com.syrinia.gamelauncher.ui.user

private class AvatarLongClickRef(
  private val model: UserProfileViewModel,
) : () -> Unit {
  override fun invoke() {
    model.onAvatarLongClick()
  }
}
