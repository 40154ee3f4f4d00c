/*
 * Callable wrapper that asks the profile navigator to go to history when invoked.
 */
package com.syrinia.gamelauncher.ui.user

private class GoHistoryRef(
  private val navigator: ProfileScreenNavigator,
) : () -> Unit {
  override fun invoke() {
    navigator.goHistory()
  }
}
