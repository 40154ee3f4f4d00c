/*
 * Singleton no-op callback: invoking it takes no arguments and does nothing.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object EmptyClickAction2 : () -> Unit {
    override fun invoke() = Unit
}
