/*
 * Function object that forwards each invocation to the wrapped onClick lambda.
 */
package com.syrinia.core.compose.extension

internal class NoRippleClickCallback(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
