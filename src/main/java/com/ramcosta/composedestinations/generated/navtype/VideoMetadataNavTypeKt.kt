/*
 * Holds one shared VideoMetadata nav type that converts values to and from route text with the
 * default parcelable serializer.
 */
@file:JvmName("VideoMetadataNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.syrinia.core_repo.media.VideoMetadata
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

internal val videoMetadataNavType =
    VideoMetadataNavType(
        DefaultParcelableNavTypeSerializer(
            VideoMetadata::class.java,
        ),
    )
