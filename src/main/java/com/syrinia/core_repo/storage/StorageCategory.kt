package com.syrinia.core_repo.storage

/** Folder an uploaded file goes to; [value] is the folder name. */
enum class StorageCategory(val value: String) {
    AVATARS("avatars"),
    COVERS("covers"),
    POSTS("posts"),
    COMMENTS("comments"),
    MESSAGES("messages"),
    RESUME("resume"),
    SEGMENTS("segments"),
    REELS_THUMBNAILS("reels_thumbnails")
}
