/*
 * Forwards each click to the back callback, so it can be passed as a function object.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

class ToolbarClickAction(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
