/*
 * Moshi adapter that converts PostType to and from its label string for properties tagged with
 * PostTypeQualifier.
 */
package com.syrinia.core_repo.api.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PostTypeAdapter {
    @FromJson
    @PostTypeQualifier
    fun fromJson(postType: String): PostType {
        // Any unrecognized label falls back to GamePost, so "XYZ" and "POST" both read as
        // GamePost.
        return when(postType) {
            PostType.GamePost.label -> PostType.GamePost
            PostType.YTVideo.label -> PostType.YTVideo
            else -> PostType.GamePost
        }
    }

    @ToJson
    fun toJson(@PostTypeQualifier postType: PostType): String {
        return when(postType) {
            PostType.GamePost -> PostType.GamePost.label
            PostType.YTVideo -> PostType.YTVideo.label
        }
    }
}
