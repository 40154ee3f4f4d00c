/*
 * Runs an OAuth authorization-code sign-in with PKCE through AppAuth for a ComponentActivity,
 * yields an access token, and can fetch the signed-in user's channels with it. The init block
 * starts provider discovery in the activity's lifecycle scope, builds an authorization service
 * limited to Chrome or Samsung custom tabs, disposes it on destroy, and registers the result
 * launcher. authenticate waits for discovery, launches the request, and suspends on tokenDeferred
 * until handleAuthorizationResponse, driven by the launcher callback, completes it. Construction
 * must happen before the activity is STARTED, since registerForActivityResult throws after that.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.auth0.android.jwt.JWT
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.response.YTChannel
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthConst.CLIENT_ID
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthConst.CODE_VERIFIER_CHALLENGE_METHOD
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthConst.MESSAGE_DIGEST_ALGORITHM
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthConst.SCOPE_OPENID
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthConst.SCOPE_YOUTUBE
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthConst.URL_AUTH_REDIRECT
import dagger.hilt.android.qualifiers.ActivityContext
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher
import timber.log.Timber

class YTAuthenticatorImpl @Inject constructor(
    @ActivityContext context: Context,
    private val externalApi: ExternalApi,
) : YTAuthenticator {

    /**
     * The cast throws ClassCastException if the injected context is not a ComponentActivity.
     */
    private val activityRef: WeakReference<ComponentActivity> =
        WeakReference(context as ComponentActivity)
    /**
     * Replaced on every response and reset to empty after a failed exchange.
     */
    private var authState = AuthState()
    /**
     * Assigned only inside authJob's coroutine; reading it earlier throws
     * UninitializedPropertyAccessException, which is why authenticate joins that job first.
     */
    lateinit var authServiceConfig: AuthorizationServiceConfiguration
    private val authService: AuthorizationService
    private val authJob: Job?
    private var tokenDeferred = CompletableDeferred<Result<String>>()
    private val authLauncher: ActivityResultLauncher<Intent>
    /**
     * Asks for snippet and statistics of the caller's own channels, at most 10.
     */
    private val channelListUrl = context.getString(R.string.youtube_host) +
        "youtube/v3/channels?part=snippet%2Cstatistics&mine=true&maxResults=10"

    init {
        val activity = activityRef.get()!!
        // Discovery runs asynchronously and is cancelled with the lifecycle scope if the activity
        // is destroyed first.
        authJob = activity.lifecycleScope.launch {
            authServiceConfig = AppAuth.discoverConfig(
                context.getString(R.string.google_accounts_host) + YTAuthConst.discoveryEndpoint,
            )
        }
        // build up an auth service
        val appAuthConfig = AppAuthConfiguration.Builder()
            .setBrowserMatcher(
                BrowserAllowList(
                    VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                    VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                ),
            )
            .build()
        authService = AuthorizationService(context, appAuthConfig)
        // Ties the service to the activity, so this object must not be used after onDestroy.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                authService.dispose()
            }
        })
        // Each result is handled in a new coroutine in the activity's scope, which ends by
        // completing tokenDeferred.
        authLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            activity.lifecycleScope.launch {
                handleAuthorizationResponse(result.data!!)
            }
        }
    }

    override suspend fun authenticate(): Result<String> {
        // After 10 seconds without discovery, TimeoutCancellationException propagates out of
        // authenticate instead of becoming a failed Result.
        withTimeout(10.seconds) {
            authJob?.join()
        }

        // 64 random bytes in unpadded URL-safe Base64 give an 86-character verifier, inside the 43
        // to 128 characters PKCE allows.
        val verifier = ByteArray(64).let {
            SecureRandom().run { nextBytes(it) }
            Base64.encodeToString(it, Base64.NO_PADDING + Base64.NO_WRAP + Base64.URL_SAFE)
        }
        // Hashes the verifier's text with the same Base64 flags; this algorithm and
        // CODE_VERIFIER_CHALLENGE_METHOD must describe the same transform or the exchange is
        // rejected.
        val challenge = MessageDigest.getInstance(MESSAGE_DIGEST_ALGORITHM)
            .digest(verifier.toByteArray())
            .let {
                Base64.encodeToString(it, Base64.NO_PADDING + Base64.NO_WRAP + Base64.URL_SAFE)
            }

        // Response type "code" means tokens arrive only after the code exchange in
        // handleAuthorizationResponse.
        val authRequest = AuthorizationRequest.Builder(
            authServiceConfig,
            CLIENT_ID,
            "code",
            Uri.parse(URL_AUTH_REDIRECT),
        )
            .setCodeVerifier(
                verifier,
                challenge,
                CODE_VERIFIER_CHALLENGE_METHOD,
            )
            .setScopes(SCOPE_OPENID, SCOPE_YOUTUBE)
            .build()
        val authIntent = authService.getAuthorizationRequestIntent(authRequest)
        // Returns at once; the outcome arrives through the launcher callback.
        authLauncher.launch(authIntent)

        // Suspends until the callback completes the deferred, then swaps in a fresh one so the
        // next call waits for its own result.
        return tokenDeferred.await().also {
            tokenDeferred = CompletableDeferred()
        }
    }

    override suspend fun requestChannelList(accessToken: String): List<YTChannel> {
        val authHeader = "Bearer $accessToken"
        // The token is sent only as a Bearer Authorization header.
        return externalApi.fetchYoutubeChannelList(channelListUrl, authHeader).channels
    }

    private suspend fun handleAuthorizationResponse(intent: Intent) {
        // Either may be null; a successful redirect carries a response, a failed one an exception.
        val response: AuthorizationResponse? = AuthorizationResponse.fromIntent(intent)
        val error: AuthorizationException? = AuthorizationException.fromIntent(intent)
        Timber.d("handleAuthorizationResponse error ${error?.error}, ${error?.code}, ${error?.errorDescription}")

        // authState setup
        authState = AuthState(response, error)

        Timber.d("handleAuthorizationResponse $response")
        // A null response completes the deferred with the authorization error.
        if (response != null) {
            // Builds the code exchange from the response, which carries the verifier set on the
            // request.
            response.createTokenExchangeRequest()?.also { tokenReq ->
                try {
                    // Any throw from here on, including a missing ID token below, lands in the
                    // catch and fails the result.
                    val credential = awaitTokenResponse(authService, tokenReq)
                    val jwt = JWT(credential.idToken!!)
                    jwt.claims.forEach { (key, claim) ->
                        val vals = claim.asString()
                        Timber.d("handleAuthorizationResponse jwt $key: $vals")
                    }
                    // Stores the token response so awaitFreshAccessToken can read the access token
                    // from authState.
                    authState.update(credential, null)
                    // freshly-updated access token
                    awaitFreshAccessToken(authState, authService).also { accessToken ->
                        tokenDeferred.complete(Result.success(accessToken))
                    }
                } catch (e: Throwable) {
                    // abort if login failed for some reason
                    Timber.d("handleAuthorizationResponse exception $e")
                    // Drops partial state so a later attempt starts clean.
                    authState = AuthState()
                    tokenDeferred.complete(Result.failure(e))
                }
            }
        } else {
            // When the intent holds neither a response nor an error, a generic
            // IllegalStateException fails the result.
            tokenDeferred.complete(
                Result.failure(error ?: IllegalStateException("Authorization returned no response")),
            )
        }
    }
}
