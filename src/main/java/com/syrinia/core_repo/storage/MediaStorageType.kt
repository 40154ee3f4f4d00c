package com.syrinia.core_repo.storage

/** Kind of media file uploaded by MediaStorage. */
enum class MediaStorageType(val mime: String) { VIDEO("video/mp4"), AUDIO("audio/mp4") }
