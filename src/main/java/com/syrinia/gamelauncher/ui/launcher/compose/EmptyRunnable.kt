/*
 * A no-argument function object that runs nothing when invoked, returning Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyRunnable : () -> Unit {
    override fun invoke() = Unit
}
