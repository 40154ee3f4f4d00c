/*
 * A stateless empty hook object; calling it performs no work at all.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyHook : () -> Unit {
    override fun invoke() = Unit
}
