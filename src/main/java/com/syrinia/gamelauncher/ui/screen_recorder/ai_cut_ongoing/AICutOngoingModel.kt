package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.runtime.Immutable

@Immutable
data class AICutOngoingModel(
    /*
        AIcut id in database
     */
    val entityId: Long,

    /*
        path of game icon(owner of this video)
     */
    val icon: String,

    /*
        game name(owner of this video)
     */
    val gameName: String,

    /*
        filename of video
     */
    val filename: String,

    /*
        update time
     */
    val updateTime: String,

    val progress: Int = 0,

    val isFailed: Boolean = false,

    val cutId: Long? = null,

    // is this ai-cut done
    val isDone: Boolean = false
) {

    companion object {
        fun fake(
            index: Long,
            progress: Int = 0,
            isFailed: Boolean = false,
            done: Boolean = false
        ): AICutOngoingModel {
            // The current time in the icon URL makes the URL differ on every call. entityId equals
            // index, and gameName and filename share the same "name$index" text.
            return AICutOngoingModel(
                entityId = index,
                icon = "https://i.pravatar.cc/100?time=" + System.currentTimeMillis(),
                gameName = "name$index",
                filename = "name$index",
                updateTime = "now",
                progress = progress,
                isFailed = isFailed,
                cutId = null,
                isDone = done,
            )
        }
    }
}
