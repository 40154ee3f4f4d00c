/*
 * Sets up remote config at startup with a four-hour minimum fetch interval and bundled XML
 * defaults, then starts one fetch-and-activate whose completion goes to a TaskCompletionListener
 * built with this initializer.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import app.callbacks2.TaskCompletionListener
import com.google.android.gms.tasks.Task
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.gamelauncher.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours

class RemoteConfigInitializer @Inject constructor(
  private val remoteConfig: FirebaseRemoteConfig,
) : AppInitializer {

  override fun init(application: Application) {
    remoteConfig.setConfigSettingsAsync(
      FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(4.hours.inWholeSeconds)
        .build()
    )

    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    // Defaults set above apply until a fetch activates; the result is offered to ConfigChannel's waiters.
    @Suppress("UNCHECKED_CAST")
    (remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener(TaskCompletionListener(this, 0))
  }

  companion object
}
