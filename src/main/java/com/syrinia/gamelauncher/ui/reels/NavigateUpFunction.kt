/*
 * Binds the navigator's up-navigation handler into a function reference.
 */
package com.syrinia.gamelauncher.ui.reels

private fun NavigateUpFunction(navigator: ReelsNavigator) = navigator::onNavigateUp
