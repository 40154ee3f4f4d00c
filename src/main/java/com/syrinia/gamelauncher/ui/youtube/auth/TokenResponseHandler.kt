/*
 * Passes a token request result to the caller's coroutine. An AuthorizationException resumes it
 * with that error, a TokenResponse resumes it normally, and two nulls resume it with a plain
 * Throwable.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class TokenResponseHandler(private val continuation: CancellableContinuation<TokenResponse>) :
    AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        when {
            // A cancelled or already resumed continuation is left untouched.
            !continuation.isActive -> {}
            ex != null -> continuation.resumeWithException(ex)
            response != null -> continuation.resume(response)
            else -> continuation.resumeWithException(Throwable("null TokenResponse"))
        }
    }
}
