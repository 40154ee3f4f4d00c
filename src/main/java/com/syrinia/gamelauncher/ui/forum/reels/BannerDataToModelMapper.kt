/*
 * Turns a BannerData response into a BannerModel by copying each field unchanged, so the injector
 * can supply the mapper.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.api.response.BannerData
import javax.inject.Inject

class BannerDataToModelMapper @Inject constructor() {

    /**
     * Only the image field changes name, from imgUrl to imageUrl.
     */
    fun map(bannerData: BannerData): BannerModel = BannerModel(
        id = bannerData.id,
        title = bannerData.title,
        imageUrl = bannerData.imgUrl,
        redirectUrl = bannerData.redirectUrl,
        ctaType = bannerData.ctaType
    )
}
