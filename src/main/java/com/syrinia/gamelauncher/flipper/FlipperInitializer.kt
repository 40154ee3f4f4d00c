/*
 * Meets the AppInitializer contract with an init step that does nothing.
 */
package com.syrinia.gamelauncher.flipper

import android.app.Application
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject

class FlipperInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
    }
}
