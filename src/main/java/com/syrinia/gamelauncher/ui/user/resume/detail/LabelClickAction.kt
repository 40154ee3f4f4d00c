/*
 * Function object that forwards each invocation to the label callback unchanged.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

class LabelClickAction(
    private val onLabelClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLabelClick()
    }
}
