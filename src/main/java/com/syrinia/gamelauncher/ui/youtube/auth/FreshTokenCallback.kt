/*
 * Completes the coroutine suspended in awaitFreshAccessToken with the access token, or with the
 * failure reported for it.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

class FreshTokenCallback(
    private val continuation: CancellableContinuation<String>
) : AuthState.AuthStateAction {
    override fun execute(
        accessToken: String?,
        idToken: String?,
        exception: AuthorizationException?,
    ) {
        // Skips resuming when the coroutine is cancelled or already completed.
        if (!continuation.isActive) return
        // An exception wins even if a token also arrived. A missing token with no exception
        // becomes a Throwable.
        when {
            exception != null -> continuation.resumeWithException(exception)
            accessToken != null -> continuation.resume(accessToken)
            else -> continuation.resumeWithException(Throwable("null accessToken"))
        }
    }
}
