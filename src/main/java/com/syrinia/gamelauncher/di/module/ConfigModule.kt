/*
 * Binds Firebase remote config and the app's config interfaces to their implementations, each as
 * one shared instance.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.config.RecordConfig
import com.syrinia.gamelauncher.config.RecordConfigImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @Provides
    @Singleton
    fun provideAppConfig(impl: AppConfigImpl): AppConfig = impl

    /**
     * A second AppConfig type, from this app's own config package, backed by LegacyAppConfigImpl
     * and distinct from the core_repo AppConfig above.
     */
    @Provides
    @Singleton
    fun provideForumAppConfig(impl: com.syrinia.gamelauncher.config.LegacyAppConfigImpl): com.syrinia.gamelauncher.config.AppConfig = impl

    @Provides
    @Singleton
    fun provideRecorderConfig(impl: RecordConfigImpl): RecordConfig = impl
}
