/*
 * Declares the navigation requests a recorded-video screen can make, leaving how each is carried
 * out to implementations.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import com.syrinia.core_repo.api.serialize.HighlightGameType

interface ExternalVideoNavigator {
    fun openVideoPlayer(fileName: String, uri: String)
    fun openAppSetting()
    fun onNavigateUp()
    /**
     * Takes two separate game ids, plus both the video's URI and its numeric store id.
     */
    fun openSelveTec(
        submitGameId: String,
        localGameId: String,
        highlightGameType: HighlightGameType,
        videoUri: String,
        videoStoreId: Long,
    )
}
