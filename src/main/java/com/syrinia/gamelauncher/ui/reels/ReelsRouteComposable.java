/*
 * Renders the reels route for the navigator captured at construction, and skips the work when
 * Compose reports unchanged inputs.
 */
package com.syrinia.gamelauncher.ui.reels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that shows the reels route with the given navigator.
 */
public final class ReelsRouteComposable implements Function2 {
    public final ReelsNavigatorImpl navigator;

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // If the low two bits of changed equal 2, no input changed; when the composer also allows
        // skipping, the whole group is skipped and ReelsRoute is not called.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReelsScreenKt.ReelsRoute(navigator, null, composer, 6, 2);
        }
        return Unit.INSTANCE;
    }

    public ReelsRouteComposable(ReelsNavigatorImpl navigator) {
        this.navigator = navigator;
    }
}
