/*
 * Function object that forwards each invocation to the share callback.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

class ToolbarInnerClickAction(
    private val onShareClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShareClick()
    }
}
