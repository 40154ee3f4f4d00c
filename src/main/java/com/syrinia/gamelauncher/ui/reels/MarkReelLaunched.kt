/*
 * Records the first reel launch in config and requests the home subscription bottom sheet once.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.config.AppConfig

internal suspend fun markReelLaunched(config: AppConfig) {
    if (!config.isReelLaunched) {
        config.setReelLaunched()
        config.setDisplayHomeSubscriptionBottomSheet(true)
    }
}
