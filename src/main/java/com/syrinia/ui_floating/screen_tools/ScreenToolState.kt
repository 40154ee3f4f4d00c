/*
 * Closed set of states for the screen tools: idle, recording, paused or stopped.
 */
package com.syrinia.ui_floating.screen_tools

sealed class ScreenToolState {

    object Normal : ScreenToolState()

    object Recording : ScreenToolState()

    object Pause : ScreenToolState()

    object Stop : ScreenToolState()

}
