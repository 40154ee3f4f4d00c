/*
 * Contract for reporting that the post with the given id was seen.
 */
package com.syrinia.gamelauncher.impression

interface PostImpressionTracker {
    fun sendImpression(postId: String)
}
