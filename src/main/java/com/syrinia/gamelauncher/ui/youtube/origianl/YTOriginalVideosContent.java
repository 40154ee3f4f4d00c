/*
 * Compose content lambda that draws the original-videos screen from the fragment's view model and
 * passes in a callback object bound to the same fragment.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content of the fragment: renders the original videos screen. */
public final class YTOriginalVideosContent implements Function2 {
    public final YTOriginalVideosFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Work is skipped only when bits 0-1 of changed equal 2 and the composer allows skipping.
        // For example, changed 2 while skipping jumps to the group end, and 0, 1 or 3 always
        // redraw.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            YTOriginalVideosScreenKt.YTOriginalVideosScreen(this.fragment.getViewModel(), new YTOriginalVideosFragment$onCreateView$1$1$1$1(this.fragment), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public YTOriginalVideosContent(YTOriginalVideosFragment fragment) {
        this.fragment = fragment;
    }
}
