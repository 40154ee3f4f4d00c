/*
 * Binds the UserManager interface to UserManagerImpl in the singleton Hilt component, so every
 * injection of UserManager receives the same implementation instance.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.UserManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UserModule {

    @Binds
    @Singleton
    abstract fun bindsUserManager(impl: UserManagerImpl): UserManager

}
