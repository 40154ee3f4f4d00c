/*
 * Exposes native actions to JavaScript in a web page. Each @JavascriptInterface method logs the
 * message, then forwards to the WebNavigator given to setNavigator, reads user data from AuthRepo,
 * or copies text. Results that JavaScript waits for go back through a CompletionHandler. As a
 * lifecycle observer, it drops the navigator and cancels its MainScope on destroy, so later
 * navigation calls do nothing and pending token requests may never complete.
 */
package com.syrinia.gamelauncher.ui.web

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.ClipboardHelper
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.auth.AuthRepo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.dsbridge.CompletionHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class JsInterface @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authRepo: AuthRepo,
    private val clipboardHelper: ClipboardHelper
) : DefaultLifecycleObserver, CoroutineScope by MainScope() {
    /**
     * Null until setNavigator runs and again after onDestroy; every call through it uses ?. so the
     * call is skipped in those periods.
     */
    private var navigator: WebNavigator? = null

    fun setNavigator(navigator: WebNavigator) {
        this.navigator = navigator
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.d("JsInterface onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.navigator = null
        this.cancel()
        Timber.d("JsInterface onDestroy")
        super.onDestroy(owner)
    }

    @JavascriptInterface
    fun nativeCloseWebView(msg: Any): String {
        Timber.i("nativeCloseWebView: msg = $msg")
        navigator?.closeWeb()
        // Returns the message with a fixed suffix as the synchronous reply to the script.
        return "$msg［nativeCloseWebView called]"
    }

    @JavascriptInterface
    fun nativeGetUserId(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeGetUserId: msg = $msg")
        val userId = authRepo.getUserId()
        // A missing user id is reported as an empty string, never null.
        handler.complete(userId ?: "")
    }

    @JavascriptInterface
    fun nativeGetAccessToken(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeGetAccessToken: msg = $msg")
        // JavaScript calls arrive on a WebView background thread; this coroutine starts on
        // MainScope's main dispatcher, moves the token read to IO, and completes the handler back
        // on main.
        launch {
            val accessToken = withContext(Dispatchers.IO) { authRepo.getAccessToken() ?: "" }
            handler.complete(accessToken)
        }
    }

    @JavascriptInterface
    fun nativeCopy(msg: Any) {
        Timber.d("nativeCopy: msg = $msg")
        clipboardHelper.copyText(msg.toString())
        context.toast(R.string.copied)
    }

    @JavascriptInterface
    fun nativeOpenLogin(msg: Any) {
        Timber.d("nativeOpenLogin: msg = $msg")
        navigator?.openLogin()
    }

    @JavascriptInterface
    fun nativeOpenReelPublisher(msg: Any) {
        Timber.d("nativeOpenReelPublisher: msg = $msg")
        navigator?.openReelPublisher()
    }

    @JavascriptInterface
    fun nativeOpenUserProfile(msg: Any) {
        Timber.d("nativeOpenUserProfile: msg = $msg")
        // A non-String message, such as a number, is ignored without navigating.
        val userId = msg as? String ?: return
        navigator?.openUserProfile(userId)
    }

    @JavascriptInterface
    fun nativeOpenReel(msg: Any) {
        Timber.d("nativeOpenReel: msg = $msg")
        val reelId = msg as? String ?: return
        navigator?.openReel(reelId)
    }

    @JavascriptInterface
    fun nativeOpenGameProfile(msg: Any) {
        Timber.d("nativeOpenGameProfile: msg = $msg")
        val userId = msg as? String ?: return
        navigator?.openGameProfile(userId)
    }
}
