/*
 * Adapts a no-argument callback into a function object that forwards every call.
 */
package com.syrinia.gamelauncher.ui.dialog.report

class ClickActionWrapper(private val action: (() -> Unit)) : () -> Unit {
    override fun invoke()  = action()
}
