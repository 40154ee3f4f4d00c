/*
 * Turns two callback-based token calls into suspend functions. Each switches to the IO dispatcher
 * and suspends until its callback class resumes with a result or an exception.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Returns the access token passed to FreshTokenCallback, and throws if the callback reports a
 * failure.
 */
suspend fun awaitFreshAccessToken(state: AuthState, service: AuthorizationService): String =
    withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { cont ->
            state.performActionWithFreshTokens(service, FreshTokenCallback(cont))
        }
    }

suspend fun awaitTokenResponse(
    service: AuthorizationService,
    request: TokenRequest,
): TokenResponse = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { cont ->
        service.performTokenRequest(request, TokenRequestCallback(cont))
    }
}
