/*
 * Renders CoverPickerScreen with two sample basic cover URLs, two sample premium cover URLs and
 * do-nothing callbacks.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun CoverPickerPreviewLambda() {
    val basicCovers = persistentListOf(
        "https://i.pravatar.cc/300",
        "https://i.pravatar.cc/300?t=1",
    )
    val premiumCovers = persistentListOf(
        "https://i.pravatar.cc/300?t=2",
        "https://i.pravatar.cc/300?t=3",
    )

    // The three empty lambdas fill the remaining parameters by position, so no interaction on the
    // screen has any effect.
    CoverPickerScreen(
        state = CoverPickerState(
            basicCoverUrls = basicCovers,
            basicPremiumCoverUrls = premiumCovers,
        ),
        {},
        {},
        {},
    )
}
