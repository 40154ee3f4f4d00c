/*
 * Moves a nullable VideoMetadata argument between Bundle or SavedStateHandle storage and route
 * text. Storage passes the parcelable object through unchanged. Routes carry it as text that the
 * injected serializer produces and that is then encoded for the route, with a marker standing in
 * for null.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.syrinia.core_repo.media.VideoMetadata
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

internal class VideoMetadataNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<VideoMetadata?>() {

    override fun put(bundle: Bundle, key: String, value: VideoMetadata?) {
        bundle.putParcelable(key, value)
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: VideoMetadata?) {
        savedStateHandle[key] = value
    }

    override fun get(bundle: Bundle, key: String): VideoMetadata? {
        @Suppress("UNCHECKED_CAST")
        return bundle.getParcelable(key) as VideoMetadata?
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): VideoMetadata? {
        return savedStateHandle.get<VideoMetadata?>(key)
    }

    override fun parseValue(value: String): VideoMetadata? {
        // The marker compared here is the decoded form of the "%02null%03" text that
        // serializeValue emits for null; any other text is handed to the serializer and cast.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            stringSerializer.fromRouteString(value) as VideoMetadata
        }
    }

    override fun serializeValue(value: VideoMetadata?): String {
        return if (value == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(value))
        }
    }
}
