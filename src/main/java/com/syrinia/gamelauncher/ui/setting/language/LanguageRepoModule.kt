/*
 * Binds LanguageRepo to LanguageRepoImpl in the singleton component, so the whole app shares one
 * repository instance.
 */
package com.syrinia.gamelauncher.ui.setting.language

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LanguageRepoModule {
    @Provides
    @Singleton
    fun provideLanguageRepo(impl: LanguageRepoImpl): LanguageRepo = impl
}
