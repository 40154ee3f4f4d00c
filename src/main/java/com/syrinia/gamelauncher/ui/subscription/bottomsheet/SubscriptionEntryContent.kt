/*
 * Renders the subscription sheet body by passing every plan, text, cause and callback argument to
 * SubscriptionEntryBottomSheetContent, with the overscroll effect turned off for it. When
 * showProgress is true, a spinner is drawn on top, because Box stacks later children over earlier
 * ones. The content stays composed underneath, so its plan state and callbacks are kept while the
 * spinner shows.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType

/**
 * The opt-in is needed for LocalOverscrollConfiguration, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SubscriptionEntryContent(
    showProgress: Boolean,
    currentPlan: PlanInfo,
    selectedPlan: PlanInfo,
    title: String,
    subtitle: String,
    cause: SubscriptionCause,
    onDismiss: () -> Unit,
    planTypeState: MutableState<PlanType>,
    onPlanSelected: (PlanInfo) -> Unit,
    context: Context,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Overscroll effect is disabled for the sheet content
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The built content object is invoked with the current composer inside the provider,
            // so the null overscroll setting applies to everything it composes.
            SubscriptionEntryBottomSheetContent(
                currentPlan,
                selectedPlan,
                title,
                subtitle,
                cause,
                onDismiss,
                planTypeState,
                onPlanSelected,
                context,
            ).invoke(currentComposer, 0)
        }

        // The spinner aligns itself to Center, while the content keeps the box's TopStart
        // placement.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
