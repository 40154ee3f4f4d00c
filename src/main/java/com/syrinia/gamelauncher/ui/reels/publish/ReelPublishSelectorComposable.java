/*
 * Compose content for the selector fragment: each time the body runs, it renders the publish
 * selector route with a navigator built around the fragment, unless the composer allows the group
 * to be skipped.
 */
package com.syrinia.gamelauncher.ui.reels.publish;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReelPublishSelectorComposable implements Function2 {
    /**
     * The route only reaches the fragment through the navigator wrapped around this field.
     */
    public final ReelPublishSelectorFragment fragment;

    public ReelPublishSelectorComposable(ReelPublishSelectorFragment reelPublishSelectorFragment) {
        this.fragment = reelPublishSelectorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each run of the body creates a new navigator around the same fragment instance.
            ReelPublishSelectorRouteKtKt.ReelPublishSelectorRoute(new ReelPublishSelectorNavigatorImpl(this.fragment), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
