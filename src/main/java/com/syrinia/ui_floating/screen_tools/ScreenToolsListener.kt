/*
 * Callbacks for taking screenshots, controlling a recording and closing the tools.
 */
package com.syrinia.ui_floating.screen_tools

interface ScreenToolsListener {

    fun screenshot()

    fun startRecord()

    fun recording()

    fun pause()

    fun resume()

    fun stop()

    fun closeTools()
}
