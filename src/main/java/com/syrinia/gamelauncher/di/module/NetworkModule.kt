/*
 * Builds the networking graph for the singleton Hilt component: an OkHttp client carrying the
 * logging interceptor from InterceptorModule, a Retrofit instance on that client, and the
 * ExternalApi service created from it. Data takes the path logInterceptor to apiClient to
 * apiRetrofit to ExternalApi, and each named qualifier must match exactly or Hilt cannot resolve
 * the binding. A separate client named imageClient has no interceptor and a shorter pool idle
 * time.
 */
package com.syrinia.gamelauncher.di.module

import android.content.Context

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api.ExternalApi
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [InterceptorModule::class])
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    @Named("apiClient")
    fun provideApiOkHttpClient(@Named("logInterceptor") logging: Interceptor) = OkHttpClient.Builder()
        .readTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(5, 50, TimeUnit.SECONDS))
        .retryOnConnectionFailure(false)
        .dispatcher(
            Dispatcher().apply {
                // 64 equals OkHttp's default total; only the per-host cap differs from the default
                // of 5, allowing 16 parallel calls to one server.
                maxRequests = 64
                maxRequestsPerHost = 16
            }
        )
        .addInterceptor(logging)
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()

    @Provides
    @Singleton
    @Named("apiRetrofit")
    fun provideApiRetrofit(
        @ApplicationContext context: Context,
        @Named("apiClient") okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Retrofit requires this base URL to end in a slash, or build() throws.
        val host = context.getString(R.string.api_host)
        // Scalars is registered before Moshi, so String and primitive bodies are read as plain
        // text and all other types fall through to Moshi; Rx calls subscribe on the io scheduler
        // by default.
        return Retrofit.Builder()
            .baseUrl(host)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    @Provides
    @Reusable
    fun provideExtApi(@Named("apiRetrofit") retrofit: Retrofit): ExternalApi {
        // Reusable lets Hilt cache this proxy without Singleton's one-instance guarantee.
        return retrofit.create(ExternalApi::class.java)
    }

    /**
     * Same timeouts as apiClient, but its pool drops idle connections after 25 seconds instead of
     * 50, and it has no logging.
     */
    @Provides
    @Singleton
    @Named("imageClient")
    fun provideImageOkHttpClient() = OkHttpClient.Builder()
        .readTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(5, 25, TimeUnit.SECONDS))
        .retryOnConnectionFailure(false)
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()

}
