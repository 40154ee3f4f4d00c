/*
 * Fills a LazyListScope with six feature cards, each built by FeatureCardItem from a drawable and
 * a string resource, in the fixed order of the calls below.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.foundation.lazy.LazyListScope
import com.syrinia.gamelauncher.R

internal object FeatureCardsRowContent : (LazyListScope) -> Unit {
    /**
     * Expects the scope a lazy list hands to its content lambda.
     */
    override fun invoke(scope: LazyListScope) {
        scope.FeatureCardItem(R.drawable.ic_image_adfree, R.string.premium_ad_free_title)
        scope.FeatureCardItem(R.drawable.image_history, R.string.premium_history_title)
        scope.FeatureCardItem(R.drawable.ic_image_youtube, R.string.premium_youtube_title)
        scope.FeatureCardItem(R.drawable.image_playerlist, R.string.premium_player_list_title)
        scope.FeatureCardItem(R.drawable.premium_vip_image, R.string.premium_profile_cover)
        scope.FeatureCardItem(R.drawable.ic_image_feature, R.string.premium_more_feature_title)
    }
}
