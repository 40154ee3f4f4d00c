/*
 * Binds the chat message interfaces to their implementations in the app-wide Hilt component.
 */
package com.syrinia.core_repo.chat.message.di

import com.syrinia.core_repo.chat.message.MessageRepo
import com.syrinia.core_repo.chat.message.MessageRepoImpl
import com.syrinia.core_repo.chat.message.MessageUpdateNotifier
import com.syrinia.core_repo.chat.message.MessageUpdateNotifierImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MessageModule {

    /**
     * Scoped as a singleton so every injector shares one notifier and its one flow; separate
     * instances would never see each other's events.
     */
    @Binds
    @Singleton
    abstract fun bindMessageUpdateNotifier(
        messageUpdateNotifierImpl: MessageUpdateNotifierImpl
    ): MessageUpdateNotifier

    /**
     * Unscoped here, so any scoping of the repo rests with MessageRepoImpl itself.
     */
    @Binds
    abstract fun bindMessageRepo(
        messageRepoImpl : MessageRepoImpl
    ): MessageRepo

}
