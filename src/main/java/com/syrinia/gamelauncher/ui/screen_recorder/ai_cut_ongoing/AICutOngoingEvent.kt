/*
 * Sealed event type for the ongoing AI cut screen; OnDeleted is its only case.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

sealed class AICutOngoingEvent {
    data object OnDeleted : AICutOngoingEvent()
}
