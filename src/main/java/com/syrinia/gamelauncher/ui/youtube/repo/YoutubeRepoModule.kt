/*
 * Binds YoutubeRepoImpl to YoutubeRepo in the singleton Hilt component, so injecting YoutubeRepo
 * supplies that class.
 */
package com.syrinia.gamelauncher.ui.youtube.repo

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class YoutubeRepoModule {
    @Binds
    abstract fun bindsYoutubeRepo(impl: YoutubeRepoImpl): YoutubeRepo
}
