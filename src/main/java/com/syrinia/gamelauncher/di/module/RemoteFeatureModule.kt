/*
 * Tells Hilt to supply RemoteFeatureManager wherever a FeatureManager is injected,
 * application-wide.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.gamelauncher.utils.FeatureManager
import com.syrinia.gamelauncher.utils.RemoteFeatureManager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteFeatureModule {
    /**
     * The binding is unscoped, so sharing one instance depends on RemoteFeatureManager's own
     * scope.
     */
    @Binds
    abstract fun bindFeatureAvailableManager(
        impl: RemoteFeatureManager
    ): FeatureManager

}
