/*
 * Hosts the subscription screen by feeding a supplied BillingDealer's events and plan data into
 * SubscriptionViewModel, then showing either the manage route or the entry route depending on
 * whether a subscription order exists. Two effects start once on entry: one forwards billing
 * events to the view model, collected against the lifecycle owner, and the other fetches plans and
 * reports them. A loading screen holds until the state is usable. A subscribe-success event fades
 * in a premium overlay above the content.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryRoute
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageRoute
import com.syrinia.gamelauncher.utils.extension.collectIn
import com.syrinia.gamelauncher.utils.extension.getPlans
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Composable
fun SubscriptionRoute(
    viewModel: SubscriptionViewModel = hiltViewModel(),
    billingDealer: () -> BillingDealer,
    navigator: SubscriptionNavigator,
    onNavigateUp: () -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current

    BackHandler(enabled = false) {
        onNavigateUp.invoke()
    }

    // Keyed on Unit, so it runs once while this composable stays in composition. The billingDealer
    // lambda is invoked at call time rather than being held.
    LaunchedEffect(key1 = Unit) {
        billingDealer()
            .observeBillingEvent()
            .onEach {
                viewModel.onBillingEvent(it)
            }
            .collectIn(owner)
    }

    LaunchedEffect(key1 = Unit) {
        try {
            // The pair from getPlans is destructured into sku and member, in that order, and
            // passed straight to the view model.
            val (sku, member) = billingDealer().getPlans()
            viewModel.onPlanInfoReady(sku, member)
        } catch (t: Throwable) {
            // On failure no plan info reaches the view model, so the condition below may keep
            // showing the loading screen.
            Timber.e(t, "failed to fetch subscription info")

            context.toast(R.string.subscribe_sync_failed_hint)
        }
    }

    val state = rememberStateWithLifecycle(viewModel.state)
    // Runs on every resume, not just the first.
    OnLifecycleResumed {
        viewModel.updateAD()
    }

    // The && binds tighter than ||. For example, when not loading, hasSubscriptionOrder is true
    // and no plan is ready, the condition is false and the manage route shows.
    if (state.value.isLoading || !state.value.hasSubscriptionOrder && !state.value.isPlanReady()) {
        LoadingScreen(loadingText = stringResource(R.string.string_loading))
        // The early return skips the remember and EventHandler below, so the animation flag and
        // event handling only exist once loading ends.
        return
    }

    val showPremiumAnimation = remember {
        mutableStateOf(false)
    }

    EventHandler(viewModel.eventQueue) { event ->
        if (event == SubscriptionEntrySheetEvent.OnSubscribed) {
            Analytics.logSubscribeSuccess()
            showPremiumAnimation.value = true

        } else if (event == SubscriptionEntrySheetEvent.OnFailToSubscribe) {
            context.toast(R.string.subscribe_failed_hint)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                CommonAppBar(
                    title = stringResource(R.string.subscription_plan),
                    onBack = {
                        onNavigateUp.invoke()
                    }
                )
            }
        ) {
            // Applies the Scaffold's inner padding so content clears the app bar.
            Box(modifier = Modifier.padding(it)) {
                if (state.value.hasSubscriptionOrder) {
                    SubscriptionManageRoute(
                        viewModel = viewModel,
                        navigator = navigator,
                    )

                } else {
                    SubscriptionEntryRoute(
                        viewModel = viewModel,
                        navigator = navigator,
                    )
                }
            }
        }

        // Declared after the Scaffold in the same Box, so the overlay draws on top of it.
        AnimatedVisibility(
            visible = showPremiumAnimation.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Clearing the flag fades the overlay out.
            BecomePremiumScreen {
                showPremiumAnimation.value = false
            }
        }
    }
}
