/*
 * Private no-arg singleton; calling invoke returns immediately with no effect.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyNavigate : () -> Unit {
    override fun invoke() {}
}
