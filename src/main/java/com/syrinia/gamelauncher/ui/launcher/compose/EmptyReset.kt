/*
 * A singleton () -> Unit whose invocation changes nothing and just returns Unit.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object EmptyReset : () -> Unit {
    override fun invoke() = Unit
}
