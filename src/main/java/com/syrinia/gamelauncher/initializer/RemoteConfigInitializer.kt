package com.syrinia.gamelauncher.initializer

import android.app.Application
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
    // The result is ignored; defaults set above apply until a fetch activates.
    remoteConfig.fetchAndActivate().addOnCompleteListener { }
  }

  companion object
}
