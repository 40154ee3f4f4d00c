/*
 * Tells Hilt which concrete classes to supply for two interfaces in the app-wide singleton
 * component, so any injection point asking for the interface receives the paired implementation.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list.di

import com.syrinia.core_repo.chat.message.MessagePlaceholder
import com.syrinia.core_repo.chat.message.MessagePlaceholderImpl
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserver
import com.syrinia.gamelauncher.ui.chat.channel_list.ChatChannelObserverImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelListModule {

    /**
     * Each binding works only if Dagger can itself construct the implementation class.
     */
    @Binds
    abstract fun bindChatChannelObserver(impl: ChatChannelObserverImpl): ChatChannelObserver

    @Binds
    abstract fun bindMessagePlaceholder(impl: MessagePlaceholderImpl): MessagePlaceholder

}
