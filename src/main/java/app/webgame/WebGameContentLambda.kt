/*
 * Re-renders WebGameWebView with the view state, URL, fullscreen flag, score, level and exit
 * callbacks, and the WebView-created hook it captured. This lets a Composer call the content again
 * with the same inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.WebGameViewState
import com.syrinia.gamelauncher.webgame.WebGameWebView

class WebGameContentLambda(
    val state: WebGameViewState,
    val url: String,
    val fullscreen: Boolean,
    val updateScore: (Any?) -> Unit,
    val updateLevel: (Any?) -> Unit,
    val onExit: () -> Unit,
    val onWebViewCreated: (WebView) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The callbacks are passed through untouched. The stored changed value, with its lowest
        // bit set, replaces the ignored flags argument.
        WebGameWebView(
            state,
            url,
            fullscreen,
            updateScore,
            updateLevel,
            onExit,
            onWebViewCreated,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
