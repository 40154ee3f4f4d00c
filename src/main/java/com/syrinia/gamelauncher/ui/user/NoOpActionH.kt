/*
 * A zero-argument callback that performs no work and returns Unit when called.
 */
package com.syrinia.gamelauncher.ui.user

internal class NoOpActionH : () -> Unit {
    override fun invoke() = Unit
}
