/*
 * Hilt module that gives services a FloatingManager built from the application context.
 */
package com.syrinia.gamelauncher.services.oxfloating.di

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
    /**
     * No scope annotation, so Dagger builds a new FloatingManager for each injection request.
     */
    @Provides
    fun providesFloatingManager(@ApplicationContext context: Context) = FloatingManager(context)

}
