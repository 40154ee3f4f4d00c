/*
 * Lists the recording lifecycle states as singleton objects. isAlive is true for every state
 * except Release.
 */
package com.syrinia.gamelauncher.services.screen_record

sealed class ScreenRecordState {
    object Idle : ScreenRecordState()
    object Ready : ScreenRecordState()
    object Recording : ScreenRecordState()
    object Pausing : ScreenRecordState()
    object Stopping : ScreenRecordState()
    object Stop : ScreenRecordState()
    object Release : ScreenRecordState()

    val isAlive: Boolean
        get() = this !is Release
}
