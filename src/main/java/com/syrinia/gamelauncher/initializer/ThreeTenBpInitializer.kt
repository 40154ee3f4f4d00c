/*
 * Initializes ThreeTenBp time-zone data at startup and then warms its zone cache in the
 * background.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.initializer.AppInitializer
import com.jakewharton.threetenabp.AndroidThreeTen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.zone.ZoneRulesProvider

class ThreeTenBpInitializer @Inject constructor(
  private val dispatchers: AppCoroutineDispatchers,
  @ProcessLifetime val processScope: CoroutineScope,
) : AppInitializer {

  override fun init(application: Application) {
    // Any exception from initialization is caught and dropped, so startup continues.
    runCatching {
      AndroidThreeTen.init(application)
    }
    // Runs off the main thread on the process scope so that loading zone data does not delay
    // startup.
    processScope.launch(dispatchers.io) {
      // access the time zones to load them into the ThreeTenBp cache
      ZoneRulesProvider.getAvailableZoneIds()
    }
  }
}
