/*
 * A no-argument singleton that does nothing when invoked and returns Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyDismiss : () -> Unit {
    override fun invoke() = Unit
}
