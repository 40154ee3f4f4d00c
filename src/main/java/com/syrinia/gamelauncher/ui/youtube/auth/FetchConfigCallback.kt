/*
 * Resumes the coroutine suspended in AppAuth.discoverConfig with the fetched configuration or with
 * the reported error.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration

class FetchConfigCallback(
    private val continuation: CancellableContinuation<AuthorizationServiceConfiguration>
) : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    override fun onFetchConfigurationCompleted(
        configuration: AuthorizationServiceConfiguration?,
        exception: AuthorizationException?,
    ) {
        // A continuation that was cancelled or already resumed is left alone, so a late or
        // repeated callback does nothing.
        if (!continuation.isActive) return
        // An exception takes priority over a configuration. If both are null, the caller still
        // gets an exception instead of staying suspended.
        when {
            exception != null -> continuation.resumeWithException(exception)
            configuration != null -> continuation.resume(configuration)
            else -> continuation.resumeWithException(Throwable("null AuthorizationServiceConfiguration"))
        }
    }
}
