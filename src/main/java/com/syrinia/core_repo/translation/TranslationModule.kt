/*
 * Hilt binding that supplies TranslationRepoImpl wherever TranslationRepo is injected, as a single
 * instance for the singleton component.
 */
package com.syrinia.core_repo.translation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TranslationModule {

    @Binds
    @Singleton
    abstract fun bindTranslationRepo(impl: TranslationRepoImpl): TranslationRepo
}
