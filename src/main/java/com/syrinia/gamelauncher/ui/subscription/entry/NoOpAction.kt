/*
 * An action object that does nothing when invoked, returning Unit.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
