/*
 * Wraps fetching an authorization server configuration in a suspend function, using
 * FetchConfigCallback to resume the coroutine.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationServiceConfiguration

object AppAuth {
    /**
     * Parses url as a Uri and suspends until the callback supplies the configuration or throws its
     * error here.
     */
    suspend fun discoverConfig(url: String): AuthorizationServiceConfiguration =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(url), FetchConfigCallback(cont))
            }
        }
}
