/*
 * Completes the coroutine suspended in awaitTokenResponse with the token response or its error.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class TokenRequestCallback(
    private val continuation: CancellableContinuation<TokenResponse>
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        response: TokenResponse?,
        ex: AuthorizationException?,
    ) {
        // Returns without resuming once the coroutine is no longer active, such as after
        // cancellation.
        if (!continuation.isActive) return
        // ex is checked before response, so any error fails the call. Both null also fails, with a
        // generic Throwable.
        when {
            ex != null -> continuation.resumeWithException(ex)
            response != null -> continuation.resume(response)
            else -> continuation.resumeWithException(Throwable("null TokenResponse"))
        }
    }
}
