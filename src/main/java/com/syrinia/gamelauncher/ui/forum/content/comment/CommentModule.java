/*
 * Hilt module that binds CommentRepositoryImpl to the CommentRepository interface inside the
 * singleton component.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class CommentModule {
    @Binds
    @NotNull
    public abstract CommentRepository bindCommentRepository(@NotNull CommentRepositoryImpl commentRepositoryImpl);
}
