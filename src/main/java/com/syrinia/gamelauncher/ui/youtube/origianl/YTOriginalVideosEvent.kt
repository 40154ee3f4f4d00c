/*
 * Sealed set of events for the original-videos screen; it has one event, for a category update.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

sealed class YTOriginalVideosEvent {

    object OnVideoCategoryUpdated: YTOriginalVideosEvent()
}
