/*
 * Shows the subscription entry bottom sheet. It loads the monthly and annual plans from a billing
 * dealer while the sheet is visible, then renders the plan picker and passes unacknowledged
 * purchases to the caller. The first overload only builds a view state from the submission state
 * and the submitting flag, then delegates to the second. Picking a plan remembers it. If the user
 * is logged in, the purchase starts at once; otherwise a login sheet opens and the choice waits
 * until the logged-in flag changes.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.billingclient.api.Purchase
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.billing.BillingEvent
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.extension.runCatchingCancellable
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.utils.extension.collectIn
import com.syrinia.gamelauncher.utils.extension.getPlans
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun SubscriptionEntrySheetScreen(
    state: BottomSheetState = rememberBottomSheetState(),
    cause: SubscriptionCause = SubscriptionCause.None,
    isSubmitting: Boolean,
    submissionState: SubmissionState = SubmissionState.NONE,
    billingDealer: () -> BillingDealer,
    onRetry: () -> Unit = {},
    onReceivePurchase: (Purchase) -> Unit
) {
    // Keyed on both inputs, so a fresh holder is built whenever either changes. For example,
    // IN_PROGRESS with isSubmitting false gives the arguments true and false.
    val viewState = remember(submissionState, isSubmitting) {
        mutableStateOf(
            SubscriptionEntrySheetViewState(
                submissionState == SubmissionState.IN_PROGRESS,
                isSubmitting
            )
        )
    }

    SubscriptionEntrySheetScreen(
        state, cause,
        viewState.value,
        billingDealer, onRetry, onReceivePurchase
    )
}

@Composable
fun SubscriptionEntrySheetScreen(
    state: BottomSheetState = rememberBottomSheetState(),
    cause: SubscriptionCause = SubscriptionCause.None,
    viewState: SubscriptionEntrySheetViewState,
    billingDealer: () -> BillingDealer,
    onRetry: () -> Unit = {},
    onReceivePurchase: (Purchase) -> Unit
) {
    val loginBottomSheetState = rememberBottomSheetState()

    val monthlyPlan = remember { mutableStateOf<PlanInfo?>(null) }
    val annuallyPlan = remember { mutableStateOf<PlanInfo?>(null) }

    // These effects sit inside the visibility check, so they leave composition when the sheet
    // hides and run again on the next showing. Analytics is therefore logged, and the plans
    // fetched, once per showing.
    if (state.visible) {
        LaunchedEffect(Unit) {
            // Only a Segment cause logs the editor variant; every other cause, None included, logs
            // the general window.
            if (cause is SubscriptionCause.Segment)
                Analytics.logShowEditorSubscriptionWindow()
            else Analytics.logShowSubscriptionWindow()
        }
        LaunchedEffect(Unit) {
            // Any failure but cancellation calls onRetry and leaves both plans null, so the sheet
            // content stays hidden.
            runCatchingCancellable {
                // Both plans are written only after the whole fetch succeeds, so the sheet never
                // sees one plan without the other.
                val (monthly, annually) = billingDealer().getPlans()

                monthlyPlan.value = monthly
                annuallyPlan.value = annually
            }.onFailure {
                onRetry()
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Throws when the context does not lead to an Activity, because the purchase flow needs one.
    val activity = context.findActivity() ?: error("activity not found")

    val selectedPlan = remember { mutableStateOf<PlanInfo?>(null) }
    // Set while a purchase waits for the user to log in
    val pendingAction = remember { mutableStateOf(false) }

    // Buys the "premium_plan" product with the chosen plan's offer tag and token, in the scope
    // tied to this composition.
    fun subscribe(plan: PlanInfo) {
        coroutineScope.launch {
            plan.run {
                billingDealer().purchaseProduct(
                    activity, "premium_plan", offerTag, offerToken
                )
            }
        }
    }

    // Runs on first composition and on every change of the logged-in flag, so a plan picked before
    // login is bought once login completes, provided the sheet is still visible.
    LaunchedEffect(viewState.isUserLoggedIn) {
        if (state.visible && viewState.isUserLoggedIn && pendingAction.value) {
            selectedPlan.value?.let {
                subscribe(it)
            }
        }

        // Cleared on every run, whether or not a purchase started, so a later login change cannot
        // replay an old choice.
        pendingAction.value = false
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current

        val monthly = monthlyPlan.value
        val annually = annuallyPlan.value

        // Nothing is drawn until both plans have loaded.
        if (monthly != null && annually != null) {
            if (state.visible) {
                // Keeps only unacknowledged purchases, and distinctUntilChanged stops the same
                // purchase from reaching onReceivePurchase twice in a row.
                LaunchedEffect(Unit) {
                    billingDealer().observeBillingEvent()
                        .mapNotNull { (it as? BillingEvent.OnPurchaseReceived)?.purchase }
                        .filter { !it.isAcknowledged }
                        .distinctUntilChanged()
                        .onEach { onReceivePurchase(it) }
                        .collectIn(lifecycleOwner)
                }
            }

            // Supplies the design template and the editor header design shown in the sheet.
            val viewModel = hiltViewModelScoped<SubscriptionViewModel>()
            val subscriptionState by viewModel.state.collectAsStateWithLifecycle()
            SubscriptionEntryBottomSheet(
                state,
                cause,
                monthly,
                annually,
                subscriptionState.designTemplate,
                subscriptionState.editorHeaderDesign,
                viewState.submittingPurchase,
                {
                    // Both values are stored before branching, so the login effect above can
                    // resume the purchase.
                    selectedPlan.value = it
                    pendingAction.value = true
                    if (viewState.isUserLoggedIn) {
                        subscribe(it)
                    } else {
                        coroutineScope.launch {
                            loginBottomSheetState.expand()
                        }
                    }
                },
                {
                    // Dismiss handler: collapses this sheet, not the login sheet.
                    coroutineScope.launch {
                        state.collapse()
                    }
                },
            )
        }
    }

    // Always composed, but it only appears when plan selection expands it for a logged-out user.
    LoginBottomSheet(loginBottomSheetState)
}
