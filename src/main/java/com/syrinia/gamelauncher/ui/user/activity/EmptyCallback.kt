/*
 * Private no-arg function object; invoking it has no effect.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
