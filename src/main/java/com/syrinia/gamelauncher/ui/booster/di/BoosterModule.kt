/*
 * Tells Hilt, in the application-wide component, to supply StatusUseCaseImpl wherever
 * StatusUseCase is injected.
 */
package com.syrinia.gamelauncher.ui.booster.di

import com.syrinia.gamelauncher.ui.booster.StatusUseCase
import com.syrinia.gamelauncher.ui.booster.StatusUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class BoosterModule {

    @Binds
    abstract fun bindStatusUseCase(impl: StatusUseCaseImpl): StatusUseCase

}
