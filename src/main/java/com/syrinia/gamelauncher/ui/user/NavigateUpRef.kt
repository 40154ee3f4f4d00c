/*
 * Callable wrapper that asks the profile navigator to navigate up when invoked.
 */
package com.syrinia.gamelauncher.ui.user

private class NavigateUpRef(
  private val navigator: ProfileScreenNavigator,
) : () -> Unit {
  override fun invoke() {
    navigator.navigateUp()
  }
}
