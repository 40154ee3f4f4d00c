/*
 * Binds the friendship cache and repository interfaces to their implementations in Hilt's
 * singleton component, so every injection of FriendshipCache or FriendshipRepo shares one instance
 * for the application's lifetime.
 */
package com.syrinia.gamelauncher.ui.friendship.di

import com.syrinia.core_repo.friendship.FriendshipCache
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FriendshipModule {

    @Binds
    @Singleton
    abstract fun bindFriendshipCache(impl: FriendshipCacheImpl): FriendshipCache

    @Binds
    @Singleton
    abstract fun bindFriendshipRepo(impl: FriendshipRepoImpl): FriendshipRepo
}
