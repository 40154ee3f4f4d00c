/*
 * Hosts a browser-based game inside a Compose screen, connecting the page to the view model and
 * navigator. WebGameRoute collects view-model state, keeps the WebView reference for lifecycle
 * callbacks and builds the screenshot-sharing action. WebGameScreen holds the end-game and report
 * dialog flags and fixes the screen orientation. WebGameWebView creates the WebView, exposes
 * score, level and exit callbacks to page scripts, and sends pause and resume calls into the page.
 * Links to other hosts are handed to an external browser.
 */
package com.syrinia.gamelauncher.webgame

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.extension.ApplyScreenOrientation
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.captureBitmap
import com.syrinia.core.extension.toast
import com.syrinia.core.extension.toUri
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.webgame.widget.EndGameDialog
import com.syrinia.gamelauncher.webgame.widget.GameReportDialog
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen-level wiring: the WebView is created deep inside WebGameWebView, so its reference is
 * passed up through onWebViewCreated and stored here, where lifecycle events can reach it.
 */
@Composable
fun WebGameRoute(
    model: WebGameViewModel = hiltViewModel(),
    navigator: WebGameNavigator,
) {
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // Starts as false until the flow emits, so the report dialog's isOwner flag is false on first
    // composition.
    val shouldRequestAd by model.shouldRequestAd.collectAsStateWithLifecycle(false)

    var showBreakRecordNotification by remember { mutableStateOf(false) }
    var showProgressIndicator by remember { mutableStateOf(false) }
    // Stays null until the WebView is created, so a lifecycle event that arrives earlier skips the
    // WebView call through the safe call.
    var currentWebView by remember { mutableStateOf<WebView?>(null) }
    // True between ON_PAUSE and ON_RESUME; WebGameScreen turns this into isPlaying, which triggers
    // the page's JavaScript pause and resume hooks.
    var isPausing by remember { mutableStateOf(false) }

    // Captures the screen and hands it to the navigator for sharing
    val publishAchievement: () -> Unit = remember {
        {
            scope.launch {
                showProgressIndicator = true
                try {
                    // A Score board formats highestScore, or 0 if it is null. A Level board uses a
                    // fixed string. Any other board type, or a null playing status, returns
                    // without capturing, and the finally block still hides the indicator.
                    val description = when (state.gamePlayingStatus?.boardType) {
                        BoardType.Score -> context.getString(
                            R.string.game_report_score_new_record,
                            state.gamePlayingStatus?.highestScore ?: 0L,
                        )

                        BoardType.Level -> context.getString(R.string.game_report_level_completed)
                        else -> return@launch
                    }

                    // If no activity is found, the non-null assertion throws here, and the
                    // exception lands in the catch below.
                    val activity = context.findActivity()!!
                    val bitmap = view.captureBitmap(activity)
                    navigator.publishAchievement(
                        state.gameId,
                        description,
                        bitmap.toUri(context),
                    )
                } catch (e: Throwable) {
                    // Failures are only logged, so the user sees the spinner disappear and nothing
                    // else.
                    Timber.e(e, "Failed to capture achievement screenshot")
                } finally {
                    showProgressIndicator = false
                }
            }
        }
    }

    // The break-record event only raises the banner flag; the banner clears it through
    // onDismissBreakRecord.
    model.eventQueue.EventHandler { event ->
        when (event) {
            WebGameEvent.ShowBreakRecordNotification -> showBreakRecordNotification = true
        }
    }

    // Calls the WebView's own onResume or onPause and flips isPausing, so the platform WebView and
    // the game script are paused together.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                currentWebView?.onResume()
                isPausing = false
            }

            Lifecycle.Event.ON_PAUSE -> {
                currentWebView?.onPause()
                isPausing = true
            }

            else -> Unit
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        WebGameScreen(
            state = state,
            showBreakRecord = showBreakRecordNotification,
            shouldRequestAd = shouldRequestAd,
            isPausing = isPausing,
            onUpdateScore = model::updateScore,
            onUpdateLevel = model::updateLevel,
            onNavigateUp = navigator::navigateUp,
            onOpenUserProfile = navigator::openUserProfile,
            onPublish = publishAchievement,
            onOpenLeaderboard = navigator::openLeaderboard,
            onDismissBreakRecord = { showBreakRecordNotification = false },
            onFetchLeaderboard = model::fetchLeaderboard,
            onFetchGameReportData = model::fetchGameReportData,
            onWebViewCreated = {
                currentWebView = it
            },
        )

        if (showProgressIndicator) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Keeps only the dialog visibility flags as local state; everything else arrives as parameters and
 * callbacks.
 */
@Composable
fun WebGameScreen(
    state: WebGameViewState,
    showBreakRecord: Boolean,
    shouldRequestAd: Boolean,
    isPausing: Boolean,
    onUpdateScore: (Long) -> Unit,
    onUpdateLevel: (Int) -> Unit,
    onNavigateUp: () -> Unit,
    onOpenUserProfile: (String) -> Unit,
    onPublish: () -> Unit,
    onOpenLeaderboard: () -> Unit,
    onDismissBreakRecord: () -> Unit,
    onFetchLeaderboard: () -> Unit,
    onFetchGameReportData: () -> Unit,
    onWebViewCreated: (WebView) -> Unit,
) {
    var showEndGameDialog by remember { mutableStateOf(false) }
    var showGameReportDialog by remember { mutableStateOf(false) }

    // The when covers both OrientationType values, so any orientation update re-applies portrait
    // or landscape.
    ApplyScreenOrientation(
        when (state.orientation) {
            OrientationType.VERTICAL -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            OrientationType.HORIZONTAL -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        },
    )

    // Back opens the end-game dialog instead of leaving. The Accompanist WebView's own back
    // handler, enabled by captureBackPresses, takes precedence while the page has history to go
    // back to.
    BackHandler {
        showEndGameDialog = true
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // isPlaying goes false while the activity is paused or the end-game dialog is open, so
        // opening the dialog also pauses the game page.
        WebGameWebView(
            state = state,
            homeUrl = state.url,
            isPlaying = !isPausing && !showEndGameDialog,
            onUpdateScore = onUpdateScore,
            onUpdateLevel = onUpdateLevel,
            onExit = { showEndGameDialog = true },
            onWebViewCreated = onWebViewCreated,
        )
        // The record banner is composed only after a playing status exists; before the first score
        // or level update there is nothing to show.
        state.gamePlayingStatus?.let { gamePlayingStatus ->
            BreakRecordNotification(
                visible = showBreakRecord,
                boardType = gamePlayingStatus.boardType,
                playingStatus = gamePlayingStatus,
                gameId = state.gameId,
                onDismiss = onDismissBreakRecord,
                onPublishAchievementClick = onPublish,
            )
        }
    }

    if (showEndGameDialog) {
        EndGameDialog(
            onConfirm = {
                if (state.gamePlayingStatus != null) {
                    showEndGameDialog = false
                    showGameReportDialog = true
                } else {
                    onNavigateUp()
                }
            },
            onDismiss = { showEndGameDialog = false },
        )
    }

    // Dismissing the report always navigates up, so the report dialog is the final step of the
    // exit flow.
    if (showGameReportDialog) {
        GameReportDialog(
            gameId = state.gameId,
            userProfile = state.user,
            miniLeaderboard = state.leaderboard,
            playingStatus = state.gamePlayingStatus,
            // The body shows its loading state for this flag and the banner ad for the other.
            isPublished = state.isLoadingLeaderboard,
            isOwner = shouldRequestAd,
            onDismiss = {
                showGameReportDialog = false
                onNavigateUp()
            },
            onUserClick = onOpenUserProfile,
            onPublishAchievementClick = onPublish,
            onCheckLeaderboardClick = onOpenLeaderboard,
            onLoadingRetry = onFetchGameReportData,
        )
    }

    // Keyed on the flag, so the leaderboard is fetched each time the report opens, and nothing
    // happens when it closes.
    LaunchedEffect(showGameReportDialog) {
        if (showGameReportDialog) {
            onFetchLeaderboard()
        }
    }
}

/**
 * Renders the game page and bridges it to Kotlin. Page scripts talk to Kotlin through the
 * "Android" object, and Kotlin talks to the page through javascript: URLs.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebGameWebView(
    state: WebGameViewState,
    homeUrl: String,
    isPlaying: Boolean,
    onUpdateScore: (Long) -> Unit,
    onUpdateLevel: (Int) -> Unit,
    onExit: () -> Unit,
    onWebViewCreated: (WebView) -> Unit,
) {
    var currentWebView by remember { mutableStateOf<WebView?>(null) }
    var isPausing by remember { mutableStateOf(false) }
    // The initial URL and request headers are handed to the WebView state, which performs the
    // first load.
    val webViewState =
        rememberWebViewState(
            state.url,
            mapOf("User-Agent" to "oxo-android"),
        )
    val context = LocalContext.current
    // Remembered without keys, so the client keeps the homeUrl and context from the first
    // composition.
    val webViewClient =
        remember { createWebViewClient(homeUrl, context) }

    // onCreated runs once per WebView instance. JavaScript is enabled and the interface is added
    // before the first load, so the page can see the "Android" object.
    WebView(
        state = webViewState,
        captureBackPresses = true,
        onCreated = { webView ->
            currentWebView = webView
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(
                object {
                    // The WebView invokes these methods on its own background thread, not the main
                    // thread; each one simply forwards to the given callback.
                    @JavascriptInterface
                    fun updateScore(score: Long) = onUpdateScore(score)

                    @JavascriptInterface
                    fun updateLevel(level: Int) = onUpdateLevel(level)

                    @JavascriptInterface
                    fun exit() = onExit()
                },
                "Android",
            )
            onWebViewCreated(webView)
        },
        onDispose = {},
        client = webViewClient,
    )

    // Tells the game page to pause when play stops and to resume once it restarts
    LaunchedEffect(isPlaying) {
        // Traced: playing true then false sends onOxoPause and sets isPausing; false then true
        // sends onOxoResume only if a pause was sent. On first composition, isPlaying is true and
        // isPausing is false, so nothing is sent.
        if (!isPlaying) {
            currentWebView?.loadUrl("javascript:onOxoPause()")
            isPausing = true
        } else if (isPausing) {
            currentWebView?.loadUrl("javascript:onOxoResume()")
            isPausing = false
        }
    }
}

/**
 * A missing handler app gives a toast; any other launch error is only logged and the link is
 * dropped.
 */
private fun openInExternalBrowser(uri: Uri, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    runCatching {
        context.startActivity(intent)
    }.onFailure { e ->
        if (e is ActivityNotFoundException) {
            context.toast(R.string.unsupported_link)
        } else {
            Timber.e(e)
        }
    }
}

/**
 * Opens links whose host differs from the home URL's host in an external browser;
 * all other links keep loading inside the WebView.
 */
private fun createWebViewClient(
    homeUrl: String,
    context: Context,
) = object : AccompanistWebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request or a URL without a host, such as about:blank, returns false, so the
        // WebView loads it itself.
        val requestUrl = request?.url ?: return false
        val requestHost = requestUrl.host ?: return false

        return if (requestHost != Uri.parse(homeUrl).host) {
            openInExternalBrowser(requestUrl, context)
            true
        } else {
            false
        }
    }
}
