/*
 * Binds the channel monitor and repository interfaces to their implementations in the app-wide
 * Hilt component.
 */
package com.syrinia.core_repo.chat.channel.di

import com.syrinia.core_repo.chat.channel.ChannelMonitor
import com.syrinia.core_repo.chat.channel.ChannelMonitorImpl
import com.syrinia.core_repo.chat.channel.ChannelRepo
import com.syrinia.core_repo.chat.channel.ChannelRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ChannelModule {

  @Binds
  @Singleton
  abstract fun bindChannelMonitor(channelMonitorImpl: ChannelMonitorImpl): ChannelMonitor

  @Binds
  @Singleton
  abstract fun bindChannelRepo(channelRepoImpl: ChannelRepoImpl): ChannelRepo

}
