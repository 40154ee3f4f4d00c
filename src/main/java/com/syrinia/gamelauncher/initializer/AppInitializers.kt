package com.syrinia.gamelauncher.initializer

import android.app.Application
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject

/**
 * A collection of [AppInitializer] that are all run by [init].
 */
class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {

    fun init(application: Application) {
        // Initializers run in set order, one at a time; if one throws, the rest are skipped.
        initializers.forEach {
            it.init(application)
        }
    }
}
