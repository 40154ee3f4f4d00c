/*
 * A singleton Boolean callback that ignores both true and false and does nothing.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

private object BooleanNoOpAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
