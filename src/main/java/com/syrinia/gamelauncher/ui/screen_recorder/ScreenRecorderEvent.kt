/*
 * Sealed event set for the screen recorder UI, currently one case.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

sealed class ScreenRecorderEvent{
    data object ShowSubscriptionSheet : ScreenRecorderEvent()
}
