package com.syrinia.gamelauncher.flipper

import com.syrinia.core.di.FlipperDatabase
import com.syrinia.core.di.FlipperInterceptor
import com.syrinia.core.di.FlipperNetwork
import com.facebook.flipper.core.FlipperPlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.FlipperNetworkInterceptor
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
class FlipperModule {

    /**
     * Each plugin provider has its own qualifier, so the two FlipperPlugin singletons are told
     * apart.
     */
    @Provides
    @Singleton
    @FlipperDatabase
    fun provideFlipperDatabasePlugin(): FlipperPlugin {
        // An empty plugin fills the qualified binding without adding any behaviour.
        return object : FlipperPlugin {}
    }

    @Provides
    @Singleton
    @FlipperInterceptor
    fun provideFlipperNetworkInterceptor(): Interceptor {
        return FlipperNetworkInterceptor()
    }

    @Provides
    @Singleton
    @FlipperNetwork
    fun provideFlipperNetworkPlugin(): FlipperPlugin {
        return object : FlipperPlugin {}
    }

}
