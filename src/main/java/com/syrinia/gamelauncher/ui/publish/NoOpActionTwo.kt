/*
 * A parameterless callback with an empty, side-effect-free body.
 */
package com.syrinia.gamelauncher.ui.publish

private object NoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
