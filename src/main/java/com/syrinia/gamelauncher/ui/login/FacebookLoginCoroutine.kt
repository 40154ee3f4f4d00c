/*
 * Starts Facebook sign-in by handing this activity to the injected Facebook delegate.
 */
package com.syrinia.gamelauncher.ui.login

suspend fun LoginActivity.facebookLoginCoroutine() {
    fbLoginDelegate.login(this)
}
