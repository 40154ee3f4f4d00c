/*
 * Hilt module for service components that provides a FloatingManager built on the application
 * context, creating a new one per request because the provider has no scope.
 */
package com.syrinia.gamelauncher.services.gaming.di

import android.content.Context
import com.syrinia.gamelauncher.floating.FloatingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ServiceComponent::class)
class FloatingModule {

    @Provides
    fun providesFloatingManager(@ApplicationContext context: Context): FloatingManager {
        return FloatingManager(context)
    }
}
