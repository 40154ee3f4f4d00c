/*
 * Builds the subscription screen from a view model that is fed by two effects started once: one
 * streams billing events into it, the other loads plan data. The view model's state, read with
 * lifecycle awareness, picks a loading screen, the management view or the entry view. That state
 * is refreshed on resume once an order exists. One-shot events from the view model's queue either
 * show a toast or raise a premium overlay drawn over the content.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.runCatchingCancellable
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryRoute
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageRoute
import com.syrinia.gamelauncher.utils.extension.collectIn
import com.syrinia.gamelauncher.utils.extension.getPlans
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * 订阅页路由，处理计划/订阅信息加载、未订阅入口与订阅管理切换。
 */
@Composable
fun SubscriptionRoute(
        model: SubscriptionViewModel = hiltViewModel(),
        billingDealer: () -> BillingDealer,
        navigator: SubscriptionNavigator,
        onNavigateUp: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    BackHandler {
        onNavigateUp()
    }
    // Keyed on Unit, so the billing event subscription is set up once while this route stays in
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        billingDealer.invoke().observeBillingEvent().onEach { event ->
            model.onBillingEvent(event)
        }.collectIn(lifecycleOwner)
    }
    // Also runs once. getPlans yields a pair whose first and second go to onPlanInfoReady in that
    // order. On failure the error is logged and toasted, and the plan never becomes ready, so
    // users without an order keep seeing the loading screen.
    LaunchedEffect(Unit) {
        runCatchingCancellable {
            val planInfo = billingDealer().getPlans()
            model.onPlanInfoReady(
                planInfo.first,
                planInfo.second
            )
        }.onFailure { err ->
            Timber.e(err, "failed to fetch subscription info")
            context.toast(R.string.subscribe_sync_failed_hint)
        }
    }
    val state: SubscriptionViewState by rememberStateWithLifecycle(model.state)

    // Refreshes subscription info on every resume, but only when an order already exists; users
    // without an order get no refresh here.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (state.hasSubscriptionOrder) {
                    model.fetchSubscriptionInfo()
                }
            }
            else -> Unit
        }
    }

    // Example: with isLoading false, no order and plans not ready, this still shows loading. A
    // user with an order skips the plan wait because the manage view does not depend on it.
    if (state.isLoading || (!state.hasSubscriptionOrder && !state.isPlanReady)) {
        LoadingScreen(
            stringResource(R.string.string_loading)
        )
        return
    }

    // Remembered only after the early return, so while the loading screen is up this flag is out
    // of composition and starts again as false.
    var showPremium by remember { mutableStateOf(false) }

    // A successful subscription logs analytics and raises the premium overlay, a failure only
    // shows a toast, and any other event is ignored here.
    EventHandler(model.eventQueue) { evt ->
        when (evt) {
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                showPremium = true
            }
            SubscriptionEntrySheetEvent.OnFailToSubscribe -> {
                context.toast(R.string.subscribe_failed_hint)
            }
            else -> Unit
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                CommonAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.subscription_plan),
                    onNavigationClick = onNavigateUp,
                )
            }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Both branches share the same view model, so switching views on order status
                // keeps its state.
                if (state.hasSubscriptionOrder) {
                    SubscriptionManageRoute(
                        model = model,
                        navigator = navigator,
                    )
                } else {
                    SubscriptionEntryRoute(
                        viewModel = model,
                        navigator = navigator,
                    )
                }
            }
        }

        // Placed after the Scaffold in the same Box so the overlay draws on top. Its callback
        // clears the flag, which fades it out.
        AnimatedVisibility(
            visible = showPremium,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            BecomePremiumScreen {
                showPremium = false
            }
        }
    }
}
