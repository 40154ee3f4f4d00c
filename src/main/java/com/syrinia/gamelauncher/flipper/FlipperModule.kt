/*
 * Provides singleton Flipper bindings under three qualifiers, none of which inspects anything. Two
 * are plugins that only report an id and ignore connections, and the third is an interceptor that
 * forwards each request unchanged. Injection sites can ask for these qualifiers like any other
 * binding.
 */
package com.syrinia.gamelauncher.flipper

import com.syrinia.core.di.FlipperDatabase
import com.syrinia.core.di.FlipperInterceptor
import com.syrinia.core.di.FlipperNetwork
import com.facebook.flipper.core.FlipperConnection
import com.facebook.flipper.core.FlipperPlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
class FlipperModule {

    /**
     * The qualifier annotations keep the two FlipperPlugin bindings apart, so each injection site
     * must name the one it wants.
     */
    @Provides
    @Singleton
    @FlipperDatabase
    fun provideFlipperDatabasePlugin(): FlipperPlugin {
        // The id string is the only thing that tells this plugin apart from the network plugin.
        return NoOpFlipperPlugin("Databases")
    }

    @Provides
    @Singleton
    @FlipperInterceptor
    fun provideFlipperNetworkInterceptor(): Interceptor {
        // Nothing inspects the traffic here: the request passes straight on.
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }

    @Provides
    @Singleton
    @FlipperNetwork
    fun provideFlipperNetworkPlugin(): FlipperPlugin {
        return NoOpFlipperPlugin("Network")
    }

    /**
     * Instances differ only by id; the connect and disconnect callbacks do nothing.
     */
    private class NoOpFlipperPlugin(private val pluginId: String) : FlipperPlugin {
        override fun getId(): String = pluginId
        override fun onConnect(connection: FlipperConnection) {}
        override fun onDisconnect() {}
        override fun runInBackground(): Boolean = false
    }

}
