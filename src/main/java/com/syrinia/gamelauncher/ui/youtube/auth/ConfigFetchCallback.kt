/*
 * Passes the result of AppAuth's configuration fetch to the caller's suspended coroutine. The
 * continuation resumes with the exception if there is one, otherwise with the configuration, and
 * with a plain Throwable when both are null.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration

class ConfigFetchCallback(private val continuation: CancellableContinuation<AuthorizationServiceConfiguration>) :
    AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    override fun onFetchConfigurationCompleted(config: AuthorizationServiceConfiguration?, ex: AuthorizationException?) {
        when {
            // Ignores late results, so a cancelled or completed continuation is never resumed
            // again.
            !continuation.isActive -> {}
            ex != null -> continuation.resumeWithException(ex)
            config != null -> continuation.resume(config)
            else -> continuation.resumeWithException(Throwable("null " + "AuthorizationServiceConfiguration"))
        }
    }
}
