/*
 * Fetches a Firebase ID token by blocking the caller while a coroutine runs on a private
 * single-thread dispatcher, capped at five seconds, and returns the token string or null. Without
 * a forced refresh it reuses the cached token unless it is over 50 minutes old, and retries with a
 * forced refresh if that attempt throws. Any failure, including the timeout, is logged and becomes
 * null.
 */
package com.syrinia.core_repo.auth

import com.syrinia.core.extension.toZonedDateTimeInSeconds
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@Singleton
class AuthRepo @Inject constructor(private val firebaseAuth: FirebaseAuth) {
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun getAccessToken(forceRefresh: Boolean = false) = runBlocking(dispatcher) {
        try {
            // The limit is 5000 ms; hitting it throws a timeout exception, which the outer catch
            // turns into null.
            withTimeout(5000) {
                if (forceRefresh) {
                    firebaseAuth.currentUser?.getIdToken(true)?.await()?.token
                } else {
                    // The throw below covers a missing user or null result and sends control to
                    // the forced-refresh fallback.
                    val idToken = runCatching {
                        val tokenResult = firebaseAuth.currentUser?.getIdToken(false)?.await()
                            ?: throw IllegalStateException("null id token")
                        // toMinutes truncates: a token issued 51 minutes ago gives 51 and is
                        // refreshed, while 50 minutes 59 seconds gives 50 and is reused.
                        if (Duration.between(
                                tokenResult.issuedAtTimestamp.toZonedDateTimeInSeconds(),
                                ZonedDateTime.now()
                            ).toMinutes() > 50
                        ) {
                            Timber.i("time to refresh token")
                            firebaseAuth.currentUser?.getIdToken(true)?.await()
                        } else {
                            tokenResult
                        }
                    }.getOrElse {
                        // retry with a forced refresh; a failure here propagates
                        firebaseAuth.currentUser?.getIdToken(true)?.await()
                    }
                    Timber.d("idToken signInProvider: ${idToken?.signInProvider}")
                    // error() throws an IllegalStateException, so a mismatched token also ends as
                    // null.
                    if (idToken?.signInProvider == "anonymous" && firebaseAuth.currentUser?.isAnonymous == false) {
                        error("anonymous id token but current user is not anonymous")
                    }
                    idToken?.token
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "failed to get id token")
            null
        }
    }

    /**
     * Null when no user is signed in.
     */
    fun getUserId() = firebaseAuth.currentUser?.uid
}
