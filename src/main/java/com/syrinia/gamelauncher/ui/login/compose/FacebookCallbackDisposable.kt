/*
 * Serves as the cleanup result of a Compose DisposableEffect: when the effect leaves composition,
 * it unregisters the callback tied to this CallbackManager from the LoginManager.
 */
package com.syrinia.gamelauncher.ui.login.compose

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookCallbackDisposable(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager,
) : DisposableEffectResult {
    override fun dispose() {
        loginManager.unregisterCallback(callbackManager)
    }
}
