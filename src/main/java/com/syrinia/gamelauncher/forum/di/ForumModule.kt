/*
 * Binds ForumHelper to ForumHelperImpl in the app-wide Hilt component, scoped so every injection
 * point shares one instance.
 */
package com.syrinia.gamelauncher.forum.di

import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.ForumHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ForumModule {

    @Binds
    @Singleton
    abstract fun bindForumHelper(impl: ForumHelperImpl): ForumHelper

}
