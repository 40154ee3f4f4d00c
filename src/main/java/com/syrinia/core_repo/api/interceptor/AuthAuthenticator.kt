/*
 * An OkHttp authenticator, invoked when a response asks for authentication, that requests an
 * access token from AuthRepo with the flag set to true and retries the original request with that
 * token in Authorization. runBlocking holds the OkHttp thread until the token call returns.
 */
package com.syrinia.core_repo.api.interceptor

import com.syrinia.core_repo.auth.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class AuthAuthenticator @Inject constructor(
    private val authRepo: AuthRepo
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        Timber.i("try authenticate")
        val newToken = authRepo.getAccessToken(true)
        // Only whether a token was obtained is logged, never the token itself
        Timber.i("authenticate result newToken ${newToken != null}")

        val retrofitRequest = if (newToken != null) {
            response.request.newBuilder().header("Authorization", newToken).build()
        } else {
            null
        }
        return@runBlocking retrofitRequest
    }

}
