/*
 * Compose content lambda for a fragment. On each call it either emits ExternalVideoRoute, passing
 * a callback object built around the held fragment, or skips the whole group.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExternalVideoComposable implements Function2 {
    public final ExternalVideoFragment fragment;

    public ExternalVideoComposable(ExternalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip the group when nothing changed and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            ExternalVideoRouteKt.ExternalVideoRoute(new ExternalVideoFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
        } else {
            // For example, flags of 2 while the composer is skipping reach this branch. Flags of
            // 0, 1 or 3 always emit the route again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
