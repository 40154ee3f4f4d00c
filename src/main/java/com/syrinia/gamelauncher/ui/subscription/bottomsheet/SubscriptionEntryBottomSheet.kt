/*
 * Wraps a plan-picking UI in a dark, top-rounded bottom sheet whose visibility is controlled by a
 * caller-owned BottomSheetState, and adds a preview that opens and closes it. The composable only
 * reads state.visible to reset the plan choice, then passes the plans, design strings, cause,
 * callbacks, plan-type state and context to SubscriptionEntryContent. The preview shows the
 * required order: create the state and a coroutine scope inside composition, then call the
 * suspending expand or collapse from a launched coroutine.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeNoSurface
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType

import kotlinx.coroutines.launch

/**
 * Subscription entry bottom sheet composable.
 */
@Composable
fun SubscriptionEntryBottomSheet(
    sheetState: BottomSheetState,
    subscriptionCause: SubscriptionCause,
    monthlyPlan: PlanInfo,
    annuallyPlan: PlanInfo,
    designTemplate: String,
    headerDesign: String,
    showBanner: Boolean = false,
    onPlanSelected: (PlanInfo) -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Resolved here because LocalContext can only be read from a composable scope; it is then
    // passed down as a plain value.
    val context = LocalContext.current
    // Selected plan resets to annual whenever the sheet visibility changes
    val planType = remember(sheetState.visible) { mutableStateOf(PlanType.ANNUALLY) }

    OXOThemeNoSurface {
        // dragHandle is an empty lambda so no handle is drawn, and skipPeeked asks the sheet not
        // to stop at a peeked height.
        BottomSheet(
            state = sheetState,
            skipPeeked = true,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            dragHandle = { },
            backgroundColor = oxoBlack,
        ) {
            // Arguments are positional, so their order must match SubscriptionEntryContent's
            // parameters; the same MutableState is passed so selection changes made there are seen
            // by this remembered state.
            SubscriptionEntryContent(
                showBanner,
                monthlyPlan,
                annuallyPlan,
                designTemplate,
                headerDesign,
                subscriptionCause,
                onClose,
                planType,
                onPlanSelected,
                context
            )
        }
    }
}

@Preview
@Composable
fun PreviewSubscriptionEntryBottomSheet() {
    val monthlyPlan = PlanInfo(PlanType.MONTHLY, 60_000_000, "TWD", true, "", "")

    val annuallyPlan = PlanInfo(PlanType.ANNUALLY, 600_000_000, "TWD", false, "", "")

    OXOTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Create sheet state and coroutine scope for preview (within Composable context)
            val scope = rememberCoroutineScope()
            val sheetState = rememberBottomSheetState()
            Button(
                onClick = {
                    scope.launch {
                        sheetState.expand()
                    }
                }
            ) { Text(text = "Sheet") }

            // onPlanSelected keeps its no-op default, so the preview only opens and closes the
            // sheet.
            SubscriptionEntryBottomSheet(
                sheetState = sheetState,
                subscriptionCause = SubscriptionCause.SkipRewordAd,
                monthlyPlan = monthlyPlan,
                annuallyPlan = annuallyPlan,
                designTemplate = "",
                headerDesign = "",
                onClose = {
                    scope.launch {
                        // Once collapsing changes sheetState.visible, the remember key above
                        // creates a fresh annual selection.
                        sheetState.collapse()
                    }
                }
            )
        }
    }
}
