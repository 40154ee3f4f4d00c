/*
 * Provides one HTTP logging interceptor, named logInterceptor, to the singleton Hilt graph; the
 * app.debuggable flag in the injected preferences decides whether it logs full bodies or nothing.
 */
package com.syrinia.gamelauncher.di.module

import android.content.SharedPreferences

import com.syrinia.core.di.AppPrefs

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class InterceptorModule {

    @Provides
    @Named("logInterceptor")
    fun provideLogInterceptor(@AppPrefs appPrefs: SharedPreferences): Interceptor {
        // A missing key reads as false, so logging stays off unless the flag is stored as true.
        val isDebug = appPrefs.getBoolean("app.debuggable", false)


        val logLevel = if (isDebug) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }

        return HttpLoggingInterceptor().also {
            it.level = logLevel
        }
    }

}
