package com.syrinia.core_repo.storage

/** Kind of media file uploaded by MediaStorage. */
enum class MediaStorageType { VIDEO, AUDIO }
