/*
 * Zero-argument callback that asks the post detail navigator to navigate up.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class NavigateUpFunction(private val navigator: PostDetailNavigator) : () -> Unit {
    override fun invoke() { navigator.navigateUp() }
}
