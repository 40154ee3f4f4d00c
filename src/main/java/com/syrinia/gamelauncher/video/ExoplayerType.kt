package com.syrinia.gamelauncher.video

/**
 * Where a player's media comes from: an http(s) url is streamed and buffered, anything else
 * (a file path or a content uri) is read locally.
 */
enum class ExoplayerType {
    REMOTE,
    LOCAL;

    companion object {
        fun fromUrl(url: String): ExoplayerType =
            if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) REMOTE else LOCAL
    }
}
