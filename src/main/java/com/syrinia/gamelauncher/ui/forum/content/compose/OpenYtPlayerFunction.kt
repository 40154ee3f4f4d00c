/*
 * Callback that passes an id on to the navigator's openYTPlayer call.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class OpenYtPlayerFunction(private val navigator: PostDetailNavigator) : (String) -> Unit {
    override fun invoke(id: String) { navigator.openYTPlayer(id) }
}
