/*
 * Forwards each invocation to the wrapped action, adding no behaviour of its own.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal class LoginHintMaskNestedClick(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
