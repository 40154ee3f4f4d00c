/*
 * Declares Retrofit suspend calls that fetch London's current time from two public time services;
 * only the first takes an API key, sent as a query parameter.
 */
package com.syrinia.gamelauncher.api

import com.syrinia.gamelauncher.api.response.dto.TimeData
import com.syrinia.gamelauncher.api.response.dto.TimeData2

import retrofit2.http.GET
import retrofit2.http.Query

interface ExternalApi {

    @GET("http://api.timezonedb.com/v2.1/get-time-zone?format=json&by=zone&zone=Europe/London")
    suspend fun getTimestamp(@Query("key") key: String): TimeData

    @GET("http://worldtimeapi.org/api/timezone/Europe/London")
    suspend fun getTimestamp2(): TimeData2

}
