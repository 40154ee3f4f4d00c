/*
 * A parameterless action that does nothing when called.
 */
package com.syrinia.gamelauncher.ui.publish

private object NoOpActionThree : () -> Unit {
    override fun invoke() = Unit
}
