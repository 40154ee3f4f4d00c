/*
 * Post kinds, each holding the label string used for it in JSON.
 */
package com.syrinia.core_repo.api.serialize

enum class PostType(val label: String) {
    GamePost(GAME_POST_LABEL),
    YTVideo(YT_VIDEO_LABEL)
}

const val GAME_POST_LABEL = "POST"
const val YT_VIDEO_LABEL = "YTVIDEO"
