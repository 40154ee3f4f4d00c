/*
 * Hilt module in the singleton component supplying one shared OpenGraphParser, built on the
 * application context, for the whole app.
 */
package com.syrinia.gamelauncher.utils.extension

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OpenGraphModule {
    @Provides
    @Singleton
    fun provideOpenGraphParser(@ApplicationContext context: Context) = OpenGraphParser(context)
}
