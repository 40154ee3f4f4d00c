/*
 * Compose content for ScreenRecorderFragment: renders ScreenRecorderRoute with a callback bound to
 * the fragment, or skips when nothing changed.
 */
package com.syrinia.gamelauncher.ui.screen_recorder;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecorderContent implements Function2 {
    public final ScreenRecorderFragment fragment;

    public ScreenRecorderContent(ScreenRecorderFragment screenRecorderFragment) {
        this.fragment = screenRecorderFragment;
    }

    @Override
    public final Object invoke(Object current, Object changed) {
        Composer composer = (Composer) current;
        Number number = (Number) changed;
        // Low two bits equal to 2 mean no inputs changed, so with changed=2 and a skipping
        // composer the group is skipped, while changed=0 always renders.
        if ((number.intValue() & 3) != 2 || !composer.getSkipping()) {
            ScreenRecorderRouteKt.ScreenRecorderRoute(new ScreenRecorderFragment$onCreateView$1$1$1(this.fragment), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
