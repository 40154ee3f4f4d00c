/*
 * Configures a newly created WebView for the game page. It stores the view in shared state,
 * notifies the caller, enables JavaScript and storage, and attaches a JavaScript bridge that
 * forwards score, level and exit calls to the given callbacks.
 */
package app.webgame

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.webgame.WebGameJsInterface

class WebViewSetupCallback(
    val onWebViewCreated: (WebView) -> Unit,
    val updateScore: (Any?) -> Unit,
    val updateLevel: (Any?) -> Unit,
    val onExit: () -> Unit,
    val currentWebView: MutableState<WebView?>,
) : (WebView) -> Unit {
    override operator fun invoke(webView: WebView) {
        // Stored first so the lifecycle observer can pause and resume this view.
        currentWebView.value = webView
        onWebViewCreated(webView)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            // Cached content is used when present, even if stale; the network is used only when
            // nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            userAgentString = "oxo-android"
        }
        // The game page reaches the app through this bridge name.
        webView.addJavascriptInterface(
            WebGameJsInterface(updateScore, updateLevel, onExit),
            "oxoAndroid",
        )
        // With false, only the in-memory cache is cleared; cached files on disk stay.
        webView.clearCache(false)
    }
}
