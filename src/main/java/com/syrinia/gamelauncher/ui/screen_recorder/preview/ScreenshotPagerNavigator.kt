/*
 * Callbacks the screenshot pager screen uses to leave or to share an image.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

interface ScreenshotPagerNavigator {
    fun onNavigateUp()
    fun onShare(uri: String)
}
