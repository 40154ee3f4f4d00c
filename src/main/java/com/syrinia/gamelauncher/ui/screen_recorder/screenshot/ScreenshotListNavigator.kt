/*
 * Navigation actions the screenshot list requests: opening the pager at a position, optionally for
 * one game, and openZendeNex.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

interface ScreenshotListNavigator {

    fun openScreenshotPager(gameId: String?, atPosition: Int)

    fun openZendeNex()

}
