/*
 * Hilt module binding UserSessionImpl as the app-wide UserSession, so one shared instance is
 * injected wherever UserSession is requested.
 */
package com.syrinia.gamelauncher.session

import com.syrinia.core_repo.user.UserSession

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SessionModule {

    @Binds
    @Singleton
    abstract fun bindsUserSession(impl: UserSessionImpl): UserSession
}
