/*
 * Declares comment creation and deletion as Kotlin suspend functions seen from Java. Each takes a
 * trailing Continuation and returns an Object that is either the result or the suspension marker.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment;

import com.syrinia.core_repo.api.serialize.PostType;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommentRepository {
    @Nullable
    Object createComment(@NotNull String postId, @NotNull String content, @NotNull PostType postType, @Nullable File photoFile, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteComment(@NotNull String postId, @NotNull String commentId, @NotNull Continuation<? super Unit> continuation);
}
