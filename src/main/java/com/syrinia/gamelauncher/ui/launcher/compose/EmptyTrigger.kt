package com.syrinia.gamelauncher.ui.launcher.compose

/**
 * A shared no-argument trigger that performs no work.
 */
private object EmptyTrigger : () -> Unit {
    override fun invoke() = Unit
}
