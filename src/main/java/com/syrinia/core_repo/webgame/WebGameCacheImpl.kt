/*
 * Preloads a URL into the WebView cache by loading it in an offscreen WebView that is destroyed
 * once the page finishes. A mutex makes calls run one at a time, so the webView and pageLoaded
 * fields belong to a single call. onPageFinished completes pageLoaded, which precache awaits.
 * Per-URL load times kept in SharedPreferences decide whether the cache is cleared first.
 */
package com.syrinia.core_repo.webgame

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.edit
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.toZonedDateTime
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class WebGameCacheImpl @Inject constructor(
    @ApplicationContext val context: Context,
    @AppPrefs val prefs: SharedPreferences
) : WebGameCache {

    private lateinit var webView: WebView
    private lateinit var pageLoaded: CompletableDeferred<Unit>

    private val mutex = Mutex()

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Completes the deferred made by the running precache call; it is assigned before
            // loadUrl, so the lateinit is set by the time this fires.
            pageLoaded.complete(Unit)
        }
    }

    override suspend fun precache(url: String) {
        mutex.withLock {
            WebView(context).also {
                it.settings.apply {
                    domStorageEnabled = true
                    databaseEnabled = true
                    cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                it.webViewClient = webViewClient
                webView = it
            }

            val lastCacheTimestamp = prefs.getLong(url, 0L).toZonedDateTime()
            val currentTimestamp = ZonedDateTime.now()

            // toDays truncates, so clearing needs at least two full days: 47 hours gives 1 and
            // keeps the cache. clearCache(true) also removes disk files and affects every WebView
            // in the app.
            if (Duration.between(lastCacheTimestamp, currentTimestamp).toDays() > 1) {
                webView.clearCache(true)
            }
            pageLoaded = CompletableDeferred()
            try {
                webView.loadUrl(url)

                // The timestamp is saved when loading starts, before the page finishes.
                prefs.edit {
                    putLong(url, currentTimestamp.toInstant().toEpochMilli())
                }

                pageLoaded.await()
            } finally {
                // Runs even if loadUrl throws or the await is cancelled, so the WebView is always
                // released.
                webView.destroy()
            }
        }
    }
}
