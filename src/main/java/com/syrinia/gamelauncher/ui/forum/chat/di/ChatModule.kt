/*
 * When view-model-scoped code injects ChatRepository, Hilt supplies ChatPostRepositoryImpl. No
 * factory code has to be written.
 */
package com.syrinia.gamelauncher.ui.forum.chat.di

import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPostRepositoryImpl
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** Module binding the chat repository in the ViewModelComponent */
@Module
@InstallIn(ViewModelComponent::class)
abstract class ChatModule {

  @Binds abstract fun bindChatRepository(impl: ChatPostRepositoryImpl): ChatRepository
}
