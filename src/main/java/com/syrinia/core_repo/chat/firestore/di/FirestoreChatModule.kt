/*
 * Binds the FirestoreChatRepo interface to FirestoreChatRepoImpl in Hilt's singleton component, so
 * every injection of the interface receives the same implementation instance.
 */
package com.syrinia.core_repo.chat.firestore.di

import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirestoreChatModule {
    /**
     * The implementation is constructed by Hilt and passed in here, then returned as the
     * interface.
     */
    @Provides
    @Singleton
    fun provideFirestoreChatRepo(impl: FirestoreChatRepoImpl): FirestoreChatRepo = impl
}
