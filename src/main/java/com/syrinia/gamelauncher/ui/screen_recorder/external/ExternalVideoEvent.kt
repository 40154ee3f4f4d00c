/*
 * A closed set of AI cut event types with no payload. Because the class is sealed, a when over
 * them needs no else branch.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

sealed class ExternalVideoEvent {
    data object AICutVideoDurationExceed : ExternalVideoEvent()
    data object AICutVideoDurationTooShort : ExternalVideoEvent()
    data object AICutInvalidAudio : ExternalVideoEvent()
    data object AICutChooseGame : ExternalVideoEvent()
}
