/*
 * Holds a composable lambda that stacks three FeatureCarousel entries in a top-aligned Column, one
 * each for the RemoveAd, PlayerList and More cards.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object FeatureListColumnLambda {

    val lambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Call order sets screen order, so RemoveAd shows first and More last.
            FeatureCarousel(
                feature = PremiumFeatureCard.RemoveAd,
            )
            FeatureCarousel(
                feature = PremiumFeatureCard.PlayerList,
            )
            FeatureCarousel(
                feature = PremiumFeatureCard.More,
            )
        }
    }
}
