/*
 * Callback contract for clicks in a notification list, with one method per item kind or control,
 * each receiving the non-null string identifiers that item carries.
 */
package com.syrinia.gamelauncher.ui.notification;

import org.jetbrains.annotations.NotNull;

public interface OnNotificationItemClickListener {
    void onUserClick(@NotNull String userId);

    void onUserFollowItemClick(@NotNull String userId, @NotNull String notificationId);

    void onPostLikedItemClick(@NotNull String userId, @NotNull String postId);

    void onPostRepliedItemClick(@NotNull String userId, @NotNull String postId, @NotNull String notificationId);

    void onPaymentItemClick(@NotNull String paymentId);

    void onTopRankItemClick(@NotNull String userId, @NotNull String rankType);

    /**
     * Takes no arguments, so the implementer gets no identifier from the clicked item.
     */
    void onUserPlayingItemClick();

    void onFollowButtonClick(@NotNull String userId);

    void onYouTubeItemClick(@NotNull String link);
}
