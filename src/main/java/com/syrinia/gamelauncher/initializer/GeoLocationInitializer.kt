/*
 * At startup, fetches the country from GeoLocationRepo in the process scope, but only when no
 * country name is stored in app preferences. The call goes through retry with a count of ten, and
 * the result is only logged here.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.extension.retry
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class GeoLocationInitializer @Inject constructor(
    @AppPrefs private val appPrefs: SharedPreferences,
    @ProcessLifetime private val processScope: CoroutineScope,
    private val geoLocationRepo: GeoLocationRepo,
) : AppInitializer {

    override fun init(application: Application) {
        // A missing key and a stored empty string are both treated as no country.
        val country = appPrefs.getString(KEY_COUNTRY_NAME, "") ?: ""
        if (country.isNotEmpty()) return

        // Logs any error that escapes the retry block.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error collect location")
        }

        processScope.launch(exceptionHandler) {
            // The helper receives LOCATION_RETRY_COUNT (10).
            val geoLocationCountry = retry(LOCATION_RETRY_COUNT) {
                geoLocationRepo.getGeoLocationCountry()
            }

            Timber.d("country: $geoLocationCountry")
        }
    }

    companion object {
        /**
         * This key is read here, but this class never writes to it.
         */
        private const val KEY_COUNTRY_NAME = "app.country_name"
        private const val LOCATION_RETRY_COUNT = 10
    }
}
