/*
 * Compose content for ZendeNexFragment: renders ZendeNexRoute with a callback bound to the
 * fragment unless Compose can skip.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZendeNexContent implements Function2 {
    public final ZendeNexFragment fragment;

    public ZendeNexContent(ZendeNexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object current, Object changed) {
        Composer composer = (Composer) current;
        // Skips only when the low two bits equal 2, meaning inputs are unchanged, and the composer
        // allows skipping; any other flag value re-renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            ZendeNexRouteKt.ZendeNexRoute(new ZendeNexFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
