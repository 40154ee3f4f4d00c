/*
 * A callback that forwards each invocation to the wrapped onClick.
 */
package com.syrinia.gamelauncher.ui.youtube.list

class UnTaggedNoRippleClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
