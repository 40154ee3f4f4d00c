/*
 * Supplies the logging and header OkHttp interceptors, told apart by their qualifiers.
 */
package com.syrinia.core_repo.di

import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.HeaderInterceptor
import com.syrinia.core.di.LogInterceptor
import com.syrinia.core_repo.api.interceptor.ApiHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class InterceptorModule {
    @Provides
    @LogInterceptor
    fun provideLogInterceptor(
        @AppPrefs appPrefs: SharedPreferences,
    ): Interceptor {
        // The provider is unscoped, so each injection re-reads this flag; a missing key disables
        // logging.
        val isDebuggable = appPrefs.getBoolean("app.debuggable", false)
        val logInterceptor =
            HttpLoggingInterceptor().apply {
                // BODY logs full request and response headers and bodies; NONE logs nothing.
                level =
                    if (isDebuggable) HttpLoggingInterceptor.Level.BODY
                    else HttpLoggingInterceptor.Level.NONE
            }
        return logInterceptor
    }

    @Provides
    @HeaderInterceptor
    fun provideHeaderInterceptor(impl: ApiHeaderInterceptor): Interceptor {
        return impl
    }
}
