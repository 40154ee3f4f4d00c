/*
 * Forwards lifecycle resume and pause events to the view model and to the WebView currently held
 * in state. It also records whether the screen is paused, in a state flag others can read.
 */
package app.webgame

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.gamelauncher.webgame.WebGameViewModel

class WebViewLifecycleObserver(
    val viewModel: WebGameViewModel,
    val currentWebView: MutableState<WebView?>,
    val isPausing: MutableState<Boolean>,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override operator fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Resume reaches the view model first, then the WebView, then the pausing flag is
            // cleared.
            Lifecycle.Event.ON_RESUME -> {
                viewModel.onResume()
                // Skipped while no WebView has been created yet.
                currentWebView.value?.onResume()
                isPausing.value = false
            }
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.onPause()
                currentWebView.value?.onPause()
                // Set after both pauses so that readers see true only once pausing has been
                // requested.
                isPausing.value = true
            }
            else -> {}
        }
    }
}
