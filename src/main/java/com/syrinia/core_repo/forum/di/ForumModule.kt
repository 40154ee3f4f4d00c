/*
 * Hilt module in the singleton component that binds PostRepoImpl as the one app-wide PostRepo
 * implementation.
 */
package com.syrinia.core_repo.forum.di

import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.forum.PostRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ForumModule {
    @Binds
    @Singleton
    abstract fun bindForumRepo(impl: PostRepoImpl): PostRepo
}
