/*
 * Private function object that forwards each invocation to onClick.
 */
package com.syrinia.core.compose.extension

private class NoRippleClickCallbackAlt(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
