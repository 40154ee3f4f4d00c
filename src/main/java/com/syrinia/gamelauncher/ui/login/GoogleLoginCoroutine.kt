/*
 * Starts Google sign-in by handing this activity to the injected Google delegate.
 */
package com.syrinia.gamelauncher.ui.login

suspend fun LoginActivity.googleLoginCoroutine() {
    googleLoginDelegate.login(this)
}
