/*
 * Private no-arg singleton whose invoke does nothing when called.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
