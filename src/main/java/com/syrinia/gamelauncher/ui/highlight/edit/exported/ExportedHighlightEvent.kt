/*
 * A closed set of events: OnRequested plus four reel cases (error, uploading lock, duplicate and
 * duration too long), so a when over them can be exhaustive.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

sealed class ExportedHighlightEvent {
    data object OnRequested : ExportedHighlightEvent()
    data object OnReelError : ExportedHighlightEvent()
    data object OnReelUploadingLock : ExportedHighlightEvent()
    data object OnReelDuplicated : ExportedHighlightEvent()
    data object OnReelDurationTooLong : ExportedHighlightEvent()
}
