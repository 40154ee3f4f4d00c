/*
 * An OkHttp interceptor that rebuilds each outgoing request with identity, app build and locale
 * headers before passing it down the chain. User id and access token are read from AuthRepo on
 * every call, so the headers follow the repo's current state. Language and country come from the
 * default Locale, with three-letter ISO codes preferred.
 */
package com.syrinia.core_repo.api.interceptor

import com.syrinia.core_repo.auth.AuthRepo
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ApiHeaderInterceptor @Inject constructor(
    private val authRepo: AuthRepo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val locale = Locale.getDefault()
        val userId = authRepo.getUserId()
        val accessToken = authRepo.getAccessToken()
        // isO3Language throws MissingResourceException when no three-letter code exists, so the
        // two-letter code is sent instead.
        val language = try {
            locale.isO3Language
        } catch (e: Throwable) {
            Timber.e(e, "missing iso3 language $locale")
            locale.language
        }
        val country = try {
            locale.isO3Country
        } catch (e: Throwable) {
            Timber.e(e, "missing iso3 country $locale")
            locale.country
        }

        val newRequest = request
            .newBuilder()
            .apply {
                // A null id or token leaves that header out rather than sending it empty.
                userId?.let {
                    header("UserId", it)
                }
                accessToken?.let {
                    header("Authorization", it)
                }
                header("Version", "4.10.2")
                header("VersionCode", "373")
                header("Language", language)
                header("Country", country)
                header("Platform", "android")
            }
            .build()
        return chain.proceed(newRequest)
    }
}
