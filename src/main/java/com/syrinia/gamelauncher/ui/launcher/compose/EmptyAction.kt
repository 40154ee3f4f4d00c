/*
 * A stateless no-argument function object whose invocation does nothing and returns Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
