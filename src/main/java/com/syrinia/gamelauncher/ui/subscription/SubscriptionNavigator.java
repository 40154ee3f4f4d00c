/*
 * Navigation actions for subscriptions: manage existing ones, subscribe to a plan, open a URL, or
 * open the FAQ with a possibly null argument.
 */
package com.syrinia.gamelauncher.ui.subscription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionNavigator {
    void openGoogleSubscriptionManagePage();

    void subscribe(@NotNull PlanType planType);

    void openLink(@NotNull String url);

    void openFaq(@Nullable String faq);
}
