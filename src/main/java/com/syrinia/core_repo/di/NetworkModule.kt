/*
 * Builds the OkHttp clients and Retrofit instances that the Hilt singleton graph injects, each
 * picked out by a qualifier annotation. On the main API path, interceptors from InterceptorModule
 * feed a singleton client that also has an authenticator. That client then feeds a Retrofit that
 * reads its base URL from a string resource and emits RxJava2 calls on the io scheduler. A second,
 * unscoped client and Retrofit use the same base URL and back ExternalApi. A third client, named
 * "imageClient", carries no interceptors.
 */
package com.syrinia.core_repo.di

import android.content.Context
import com.syrinia.core.di.ApiClient
import com.syrinia.core.di.ApiRetrofit
import com.syrinia.core.di.ExternalClient
import com.syrinia.core.di.ExternalRetrofit
import com.syrinia.core.di.FlipperInterceptor
import com.syrinia.core.di.HeaderInterceptor
import com.syrinia.core.di.LogInterceptor
import com.syrinia.core_repo.R
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.interceptor.AuthAuthenticator
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

/**
 * module providing network components
 */
@Module(includes = [InterceptorModule::class])
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Interceptors run in the order they are added, so the header interceptor alters the request
     * before the log and Flipper interceptors see it. With retries on connection failure turned
     * off, a failed connection reaches the caller as an error instead of being retried. The
     * authenticator is consulted when a response is a 401 challenge. The pool keeps up to 5 idle
     * connections for 50 seconds each.
     */
    @ApiClient
    @Provides
    @Singleton
    fun provideApiOkHttpClient(
        @HeaderInterceptor headerInterceptor: Interceptor,
        @LogInterceptor logging: Interceptor,
        @FlipperInterceptor flipperInterceptor: Interceptor,
        authAuthenticator: AuthAuthenticator
    ): OkHttpClient = Dispatcher().apply {
        // At most 64 calls run at once in total and at most 16 go to any one host; further calls
        // wait in the dispatcher queue.
        maxRequests = 64
        maxRequestsPerHost = 16
    }.let { dispatcher ->
        OkHttpClient.Builder()
            .readTimeout(60, SECONDS)
            .connectTimeout(60, SECONDS)
            .connectionPool(ConnectionPool(5, 50, SECONDS))
            .retryOnConnectionFailure(false)
            .dispatcher(dispatcher)
            .addInterceptor(headerInterceptor)
            .addInterceptor(logging)
            .addInterceptor(flipperInterceptor)
            .authenticator(authAuthenticator)
            .build()
    }

    /**
     * Retrofit offers each body type to the converter factories in the order they were added.
     * NullOnEmptyConverterFactory gets the first chance, scalars handle String and primitive
     * bodies, and Moshi, which accepts any type, comes last.
     */
    @ApiRetrofit
    @Provides
    @Singleton
    fun provideApiRetrofit(
        @ApplicationContext context: Context,
        @ApiClient okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_host))
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    @Provides
    @Reusable
    fun provideExtApi(@ExternalRetrofit retrofit: Retrofit): ExternalApi = retrofit.create()

    /**
     * This provider is unscoped, so each injection builds a new client with its own connection
     * pool and OkHttp's default dispatcher.
     */
    @ExternalClient
    @Provides
    fun provideExtOkHttpClient(
        @LogInterceptor logging: Interceptor,
        @FlipperInterceptor flipperInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, SECONDS)
        .connectTimeout(60, SECONDS)
        .connectionPool(ConnectionPool(5, 50, SECONDS))
        .build()

    /**
     * No call adapter factory is registered here, so ExternalApi methods are limited to Retrofit's
     * built-in return types.
     */
    @ExternalRetrofit
    @Provides
    fun provideExtRetrofit(
        moshi: Moshi,
        @ApplicationContext context: Context,
        @ExternalClient okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_host))
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * This singleton has no interceptors or authenticator, and it drops idle connections after 25
     * seconds rather than 50.
     */
    @Named("imageClient")
    @Provides
    @Singleton
    fun provideImageOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, SECONDS)
        .connectTimeout(60, SECONDS)
        .connectionPool(ConnectionPool(5, 25, SECONDS))
        .retryOnConnectionFailure(false)
        .build()
}
