/*
 * Returns a country code cached in shared preferences and fetches it from the configured
 * geolocation URL only when the cache is empty, then stores it so later calls skip the network.
 */
package com.syrinia.gamelauncher.repository.geo

import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.config.AppConfig
import javax.inject.Inject
import timber.log.Timber

class GeoLocationRepoImpl @Inject constructor(
    private val externalApi: ExternalApi,
    private val appConfig: AppConfig,
    @AppPrefs private val appPrefs: SharedPreferences,
) : GeoLocationRepo {

    override suspend fun getGeoLocationCountry(): String {
        // A missing key and a null value both become empty, and either one triggers a fetch.
        val cache = appPrefs.getString("app.country_name", "") ?: ""

        if (cache.isNotEmpty())
            return cache
        else {
            val resp =  externalApi.fetchGeoLocation(appConfig.geoLocationUrl)
            appPrefs.set("app.country_name",resp.countryCode)
            Timber.d("location: $resp")
            return resp.countryCode
        }
    }
}
