/*
 * Retrofit service that fetches the announcement list, sending the isNewUser flag as a query
 * parameter.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.response.AnnouncementData
import retrofit2.http.GET
import retrofit2.http.Query

interface AnnouncementApi {
    @GET("/v2/announcement/query")
    suspend fun getAnnouncements(@Query("isNewUser") isNewUser:Boolean): List<AnnouncementData>
}
