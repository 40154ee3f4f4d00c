/*
 * Hilt binds UserCommentRepositoryImpl wherever a UserCommentRepository is injected into
 * ViewModel-scoped code.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class UserCommentModule {

    @Binds
    abstract fun bindUserCommentRepository(
        impl: UserCommentRepositoryImpl
    ): UserCommentRepository
}
