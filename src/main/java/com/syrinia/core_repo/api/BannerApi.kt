/*
 * Retrofit service that returns the full banner list in one GET, without paging.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.response.BannerData
import retrofit2.http.GET

interface BannerApi {
    @GET("/v1/banners")
    suspend fun getBanners(): List<BannerData>
}
