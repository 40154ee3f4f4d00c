/*
 * Declares every navigation request a profile screen can make: leaving the screen, switching to
 * the launcher, forum or login, and opening editors, settings, subscription, friendships, game
 * profiles, posts, comments, photos and video lists. It holds no state and sets no call order, so
 * each implementation decides how a request is carried out.
 */
package com.syrinia.gamelauncher.ui.user;

import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment;
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ProfileScreenNavigator {
    void navigateUp();

    void goLauncher();

    void goForum();

    void goLogin();

    void openProfileEditor();

    void openSettings();

    void openGeneralSettings();

    void openSubscriptionPage();

    void openYTAuth();

    /**
     * The int which is passed on unchanged; this interface gives it no range or meaning.
     */
    void openFriendship(@NotNull UserProfile profile, int which);

    void openGameProfile(@NotNull String repoId, @NotNull String packageName);

    void openPostContent(@NotNull String postId);

    void openCommentPost(@NotNull PostComment comment);

    /**
     * This is the one member named as an event rather than a destination, and it needs both the
     * post id and the comment id.
     */
    void onCommentDelete(@NotNull String postId, @NotNull String commentId);

    void openPhotoPreview(@NotNull String url);

    void openYTOriginalVideosPage(@NotNull List<YTVideo> videos);
}
