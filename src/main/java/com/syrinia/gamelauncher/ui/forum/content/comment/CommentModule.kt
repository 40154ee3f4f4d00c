/*
 * Hilt module that hands out CommentRepositoryImpl wherever CommentRepository is injected in the
 * singleton component.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommentModule {
    @Binds
    abstract fun bindCommentRepository(
        impl: CommentRepositoryImpl
    ): CommentRepository
}
