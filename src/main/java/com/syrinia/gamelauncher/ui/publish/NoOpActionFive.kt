/*
 * A parameterless action that returns Unit and changes no state.
 */
package com.syrinia.gamelauncher.ui.publish

private object NoOpActionFive : () -> Unit {
    override fun invoke() = Unit
}
