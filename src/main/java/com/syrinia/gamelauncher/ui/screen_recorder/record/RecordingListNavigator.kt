/*
 * Declares the navigation targets a recording list can request, leaving how each opens to the
 * implementer.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.api.serialize.HighlightGameType

interface RecordingListNavigator {
    fun openGameProfile(gameId: String, gameName: String)
    fun openVideoPlayerFromRecordingList(fileName: String, uri: String)
    /**
     * Overloaded: this form passes a video by URI and store id, the next passes nothing.
     */
    fun openZendeNex(videoUri: String, mediaStoreId: Long)
    fun openZendeNex()

    /**
     * Takes two separate game ids alongside the video's URI and store id.
     */
    fun openSelveTec(
        submitGameId: String,
        localGameId: String,
        highlightGameType: HighlightGameType,
        videoUri: String,
        videoStoreId: Long
    )
}
