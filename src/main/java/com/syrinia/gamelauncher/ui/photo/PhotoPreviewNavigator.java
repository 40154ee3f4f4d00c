/*
 * Callbacks for leaving a photo preview or for subscribing to a given non-null plan type.
 */
package com.syrinia.gamelauncher.ui.photo;

import com.syrinia.gamelauncher.ui.subscription.PlanType;

import org.jetbrains.annotations.NotNull;

public interface PhotoPreviewNavigator {
    void navigateUp();

    void onSubscribe(@NotNull PlanType planType);
}
