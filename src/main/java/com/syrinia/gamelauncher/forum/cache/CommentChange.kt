/*
 * A post's locally recorded comment count, stored per post id in LikeChangeCache.
 */
package com.syrinia.gamelauncher.forum.cache

data class CommentChange(
    val count: Long
)
