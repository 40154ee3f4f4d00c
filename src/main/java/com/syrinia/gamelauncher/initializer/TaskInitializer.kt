/*
 * Fulfils the AppInitializer contract, and its init does nothing when called.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject

class TaskInitializer @Inject constructor() : AppInitializer {

  override fun init(application: Application) {
  }
}
