/*
 * A parameterless callback that performs no work when invoked.
 */
package com.syrinia.gamelauncher.ui.publish

private object NoOpActionFour : () -> Unit {
    override fun invoke() = Unit
}
