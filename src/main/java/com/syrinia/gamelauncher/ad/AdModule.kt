/*
 * Hilt bindings in the singleton component, so AdHelper and AdFreeEncryptor requests receive
 * AdHelperImpl and AdFreeEncryptorImpl.
 */
package com.syrinia.gamelauncher.ad

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AdModule {

    @Binds
    abstract fun bindAdHelper(impl: AdHelperImpl): AdHelper

    @Binds
    abstract fun bindAdFreeEncryptor(impl: AdFreeEncryptorImpl): AdFreeEncryptor

}
