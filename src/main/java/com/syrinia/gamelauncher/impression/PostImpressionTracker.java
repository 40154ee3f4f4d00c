package com.syrinia.gamelauncher.impression;

import org.jetbrains.annotations.NotNull;

/**
 * Reports that a post has been seen.
 */
public interface PostImpressionTracker {
    /**
     * Sends an impression for [postId].
     *
     * @param postId   the post being marked as seen
     */
    void sendImpression(@NotNull String postId);
}
