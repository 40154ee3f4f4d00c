/*
 * Purchase handling for the subscription screen: callers observe submission state, hand in a
 * billing purchase, and report when the result has been dealt with.
 */
package com.syrinia.gamelauncher.ui.subscription;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionDelegate {
    @NotNull
    StateFlow<SubmissionState> observeSubmitState();

    @Nullable
    Object onReceivePurchase(@NotNull Purchase purchase, @NotNull Continuation<? super Unit> $completion);

    void onPurchaseResultHandled();
}
