/*
 * Binds one fixed string to a callback so it can be run with no arguments.
 */
package com.syrinia.gamelauncher.ui.notification

class NoRippleClickAction(
    private val callback: (String) -> Unit,
    private val value: String
) : Function0<Unit> {
    override fun invoke() = callback(value)
}
