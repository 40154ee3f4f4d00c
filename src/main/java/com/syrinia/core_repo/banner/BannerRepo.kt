/*
 * Contract for loading banner data, where a null list is an allowed result.
 */
package com.syrinia.core_repo.banner

import com.syrinia.core_repo.api.response.BannerData

interface BannerRepo {
    suspend fun getBanners(): List<BannerData>?
}
