/*
 * A parameterless callback whose invoke simply returns Unit.
 */
package com.syrinia.gamelauncher.ui.publish

private object NoOpActionSix : () -> Unit {
    override fun invoke() = Unit
}
