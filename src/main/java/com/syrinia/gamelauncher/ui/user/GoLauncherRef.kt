/*
 * Callable wrapper that asks the profile navigator to go to the launcher when invoked.
 */
package com.syrinia.gamelauncher.ui.user

private class GoLauncherRef(
  private val navigator: ProfileScreenNavigator,
) : () -> Unit {
  override fun invoke() {
    navigator.goLauncher()
  }
}
