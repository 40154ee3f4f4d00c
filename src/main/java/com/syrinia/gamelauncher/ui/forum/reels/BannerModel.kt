/*
 * Holds the data for one banner and its call-to-action type, and adds a factory for placeholder
 * banners.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.serializer.CTAType

data class BannerModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val redirectUrl: String,
    val ctaType: CTAType,
) {
    companion object {
        /**
         * The id goes into the title and the image URL's query, so different ids give different
         * images; redirect and CTA type never change.
         */
        fun fake(id: String) = BannerModel(
            id = id,
            title = "title $id",
            imageUrl = "https://i.pravatar.cc/500?time=$id",
            redirectUrl = "https://app.example/launcher/subscription",
            ctaType = CTAType.DeepLink
        )
    }
}
