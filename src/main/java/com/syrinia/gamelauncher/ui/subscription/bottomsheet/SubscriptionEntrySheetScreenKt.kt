/*
 * Shows a subscription bottom sheet that loads a monthly and a yearly plan from a billing dealer
 * and starts a purchase for the plan the user picks. The public overload turns the submission
 * state and login flag into a view state and passes it to the second overload. That overload holds
 * the plan state, logs analytics when the sheet is shown and forwards unacknowledged purchases to
 * the caller. A logged-out user's choice is stored and the login activity is started; an effect
 * keyed on the login flag resumes that purchase once the flag turns true.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.entry.PremiumFeatureCard
import com.syrinia.gamelauncher.utils.extension.collectIn
import com.syrinia.gamelauncher.utils.extension.getPlans
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun SubscriptionEntrySheetScreen(
    sheetState: BottomSheetState = rememberBottomSheetState(),
    userLoggedIn: Boolean,
    submissionState: SubmissionState = SubmissionState.NONE,
    featureCard: PremiumFeatureCard = PremiumFeatureCard.RemoveAd,
    billingDealer: () -> BillingDealer,
    onDismiss: () -> Unit = {},
    onReceivePurchase: (Purchase) -> Unit,
) {

    // The state is rebuilt whenever submissionState, userLoggedIn or featureCard changes.
    // submittingPurchase is true only for SubmissionState.IN_PROGRESS.
    val viewState by remember(submissionState, userLoggedIn, featureCard) {
        mutableStateOf(
            SubscriptionEntrySheetViewState(
                submittingPurchase = submissionState == SubmissionState.IN_PROGRESS,
                isUserLoggedIn = userLoggedIn,
            )
        )
    }

    SubscriptionEntrySheetScreen(
        sheetState = sheetState,
        viewState = viewState,
        billingDealer = billingDealer,
        onDismiss = onDismiss,
        onReceivePurchase = onReceivePurchase,
    )
}

/**
 * The purchase runs in a coroutine on the given scope, so callers return at once. billingDealer is
 * invoked at launch time, and the product id is fixed while the offer tag and token come from the
 * chosen plan.
 */
private fun CoroutineScope.subscribeToPlan(
    billingDealer: () -> BillingDealer,
    activity: Activity,
    plan: PlanInfo,
) {
    launch {
        billingDealer().purchaseProduct(activity, "premium_plan", plan.offerTag, plan.offerToken)
    }
}

@Composable
fun SubscriptionEntrySheetScreen(
    sheetState: BottomSheetState = rememberBottomSheetState(),
    viewState: SubscriptionEntrySheetViewState,
    billingDealer: () -> BillingDealer,
    onDismiss: () -> Unit = {},
    onReceivePurchase: (Purchase) -> Unit,
) {
    Timber.d("viewState $viewState")

    // Both plans start as null, and the sheet content below is composed only after both are set.
    val monthlyPlan: MutableState<PlanInfo?> = remember { mutableStateOf(null) }
    val yearlyPlan: MutableState<PlanInfo?> = remember { mutableStateOf(null) }
    if (sheetState.visible) {
        // With a Unit key, each effect runs once per stretch of visibility. Hiding the sheet drops
        // it from composition, so showing it again logs again and reloads the plans.
        LaunchedEffect(Unit) {
            Analytics.logShowSubscriptionWindow()
        }
        LaunchedEffect(Unit) {
            runCatching {
                // getPlans yields a pair, with the monthly plan first and the yearly plan second.
                val plan = billingDealer().getPlans()
                val monthly = plan.first
                val yearly = plan.second
                monthlyPlan.value = monthly
                yearlyPlan.value = yearly
            }.onFailure {
                // Any failure while loading the plans closes the sheet instead of leaving it
                // empty.
                onDismiss()
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Composition throws if the context does not resolve to an Activity, because the purchase flow
    // needs one.
    val activity = context.findActivity() ?: error("activity not found")
    val shouldSwitchToPlanAfterLogin = remember { mutableStateOf(false) }
    val selectPlanAfterLogin = remember { mutableStateOf<PlanInfo?>(null) }
    // Resumes the plan chosen before login once the user is logged in
    LaunchedEffect(viewState.isUserLoggedIn) {
        // This fires only when the flag turns true while the sheet is visible and a plan was
        // picked from the logged-out branch of onPlanSelected.
        if (sheetState.visible && viewState.isUserLoggedIn && shouldSwitchToPlanAfterLogin.value) {
            selectPlanAfterLogin.value?.let { plan ->
                coroutineScope.subscribeToPlan(
                    billingDealer = billingDealer,
                    activity = activity,
                    plan = plan,
                )
            }
        }
        // The flag is cleared on every run of this effect, so a stored plan is tried at most once
        // per change of the login flag.
        shouldSwitchToPlanAfterLogin.value = false
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The non-null assertions passed to the sheet below rely on this check.
        if (monthlyPlan.value != null && yearlyPlan.value != null) {

            val lifecycleOwner = LocalLifecycleOwner.current
            if (sheetState.visible) {
                LaunchedEffect(Unit) {
                    // Only OnPurchaseReceived events whose purchase is not acknowledged reach
                    // onReceivePurchase, and only while the sheet is visible and the plans are
                    // loaded.
                    billingDealer().observeBillingEvent()
                        .mapNotNull { (it as? BillingEvent.OnPurchaseReceived)?.purchase }
                        .filter { it.isAcknowledged == false }
                        .onEach(onReceivePurchase)
                        .collectIn(lifecycleOwner)
                }
            }
            val subscriptionState by hiltViewModelScoped<SubscriptionViewModel>().state.collectAsStateWithLifecycle()
            SubscriptionEntryBottomSheet(
                sheetState = sheetState,
                subscriptionCause = SubscriptionCause.None,
                monthlyPlan = monthlyPlan.value!!,
                annuallyPlan = yearlyPlan.value!!,
                designTemplate = subscriptionState.designTemplate,
                headerDesign = subscriptionState.editorHeaderDesign,
                showBanner = viewState.submittingPurchase,
                onPlanSelected = { type ->
                    selectPlanAfterLogin.value = type
                    if (viewState.isUserLoggedIn.not()) {
                        shouldSwitchToPlanAfterLogin.value = true
                        context.startActivity(LoginActivity.getStartIntent(context))
                    } else {
                        coroutineScope.subscribeToPlan(
                            billingDealer = billingDealer,
                            activity = activity,
                            plan = type,
                        )
                    }
                },
                onClose = {
                    coroutineScope.launch {
                        // collapse suspends, so it runs in the remembered scope rather than in the
                        // click handler.
                        sheetState.collapse()
                    }
                },
            )
        }
    }


}
