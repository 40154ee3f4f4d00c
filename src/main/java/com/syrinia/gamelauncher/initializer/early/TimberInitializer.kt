/*
 * Configures Timber logging from the "app.debuggable" flag stored in the injected app
 * SharedPreferences.
 */
package com.syrinia.gamelauncher.initializer.early

import android.app.Application
import android.content.SharedPreferences

import com.syrinia.core.di.AppPrefs
import com.syrinia.core.initializer.EarlyInitializer
import com.syrinia.core.logger.TimberLogger

import javax.inject.Inject

import kotlin.reflect.KClass

class TimberInitializer @Inject constructor(
    private val timberLogger: TimberLogger,
    @AppPrefs private val appPrefs: SharedPreferences,
) : EarlyInitializer {
    override fun init(application: Application) {
        // Typed preference read of the debug flag; only the Boolean branch applies here.
        val type: KClass<*> = Boolean::class
        // Because type is fixed to Boolean::class, the when always takes the getBoolean branch. A
        // missing key therefore gives false, so debuggable is never null when it reaches setup.
        // The elvis fallback to false then never changes the result.
        val debuggable = when (type) {
            String::class -> appPrefs.getString("app.debuggable", null) as Boolean?
            Int::class -> appPrefs.getInt("app.debuggable", -1) as Boolean?
            Boolean::class -> appPrefs.getBoolean("app.debuggable", false)
            Float::class -> appPrefs.getFloat("app.debuggable", -1.0f) as Boolean?
            Long::class -> appPrefs.getLong("app.debuggable", -1L) as Boolean?
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=app.debuggable, class=${Boolean::class}"
            )
        } ?: false
        timberLogger.setup(debuggable)
    }
}
