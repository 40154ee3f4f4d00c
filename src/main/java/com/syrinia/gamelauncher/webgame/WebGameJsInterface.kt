/*
 * Bridges JavaScript in a WebView to Kotlin: each @JavascriptInterface method forwards its
 * argument unchanged to the matching callback given at construction.
 */
package com.syrinia.gamelauncher.webgame

import android.webkit.JavascriptInterface

class WebGameJsInterface(
    updateScore: (Long) -> Unit,
    updateLevel: (Int) -> Unit,
    exit: () -> Unit,
) {
    private val scoreListener = updateScore
    private val levelListener = updateLevel
    private val exitListener = exit

    /**
     * WebView calls these on a background thread, so listeners must switch threads for UI work.
     */
    @JavascriptInterface
    fun updateScore(score: Long) {
        scoreListener(score)
    }

    @JavascriptInterface
    fun updateStage(level: Int) {
        levelListener(level)
    }

    @JavascriptInterface
    fun exit() {
        exitListener()
    }
}
