/*
 * Runs each EarlyInitializer in the injected set against the given Application, one after another
 * in the set's iteration order.
 */
package com.syrinia.gamelauncher.initializer.early

import android.app.Application

import com.syrinia.core.initializer.EarlyInitializer

import javax.inject.Inject

class EarlyInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards EarlyInitializer>,
) {
    fun init(application: Application) = initializers.forEach { it.init(application) }
}
