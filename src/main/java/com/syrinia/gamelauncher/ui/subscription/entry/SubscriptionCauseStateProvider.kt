/*
 * Supplies Compose preview samples of subscription causes, so a preview renders once per value: no
 * cause, two duration limits with different numbers and flags, a segment, no ads, and a skipped
 * ad.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause

class SubscriptionCauseStateProvider : PreviewParameterProvider<SubscriptionCause> {
    override val values: Sequence<SubscriptionCause> = sequenceOf(
        SubscriptionCause.None,
        SubscriptionCause.DurationLimit(15,40, true),
        SubscriptionCause.DurationLimit(30,60, false),
        SubscriptionCause.Segment(40000),
        SubscriptionCause.NoAds,
        SubscriptionCause.SkipRewordAd
    )
}
