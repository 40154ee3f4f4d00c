/*
 * A post's like state and like count, stored per post id in LikeChangeCache.
 */
package com.syrinia.gamelauncher.forum.cache

data class LikeChange(
    val like: Boolean, val count: Long,
)
