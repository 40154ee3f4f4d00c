/*
 * Singleton BannerRepo that hands every call straight to BannerApi, adding no caching or error
 * handling.
 */
package com.syrinia.core_repo.banner

import com.syrinia.core_repo.api.BannerApi
import javax.inject.Inject
import javax.inject.Singleton
import se.ansman.dagger.auto.AutoBind

@Singleton
@AutoBind
class BannerRepoImpl @Inject constructor(
    private val bannerApi: BannerApi
) : BannerRepo {
    override suspend fun getBanners() = bannerApi.getBanners()
}
