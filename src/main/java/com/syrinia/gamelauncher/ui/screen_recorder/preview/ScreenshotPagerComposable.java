/*
 * Compose content lambda for a fragment. Each call either emits ScreenshotPagerRoute, passing a
 * callback object that wraps the held fragment, or skips the whole group.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenshotPagerComposable implements Function2 {
    public final ScreenshotPagerFragment fragment;

    public ScreenshotPagerComposable(ScreenshotPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip the group when nothing changed and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            ScreenshotPagerRouteKt.ScreenshotPagerRoute(new ScreenshotPagerFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
        } else {
            // For example, flags of 2 with a skipping composer land here. Flags of 0, 1 or 3 emit
            // the route again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
