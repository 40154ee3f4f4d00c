/*
 * Declares a suspending lookup that returns a country string.
 */
package com.syrinia.gamelauncher.repository.geo

interface GeoLocationRepo {
    suspend fun getGeoLocationCountry(): String
}
