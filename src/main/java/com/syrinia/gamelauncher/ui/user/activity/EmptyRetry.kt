/*
 * Private no-arg function object whose invoke has an empty body.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyRetry : () -> Unit {
    override fun invoke() {}
}
