/*
 * A shared no-op function taking no arguments; invoking it only returns Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyFinish : () -> Unit {
    override fun invoke() = Unit
}
