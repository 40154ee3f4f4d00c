/*
 * Compose content lambda that draws the add-launcher-app route for a fragment. Each recomposition
 * either skips the group or calls the route with a callback bound to the held fragment.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddLauncherAppRouteContent implements Function2 {
    public final AddLauncherAppFragment fragment;

    public AddLauncherAppRouteContent(AddLauncherAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The composer passes change flags; with flags 6, 6 & 3 is 2, so when the composer also
        // allows skipping, the previous output is kept and the route is not called.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 1 is the default mask, so the null first argument is replaced by that
            // parameter's default; the callback wraps the fragment so the route can reach back to
            // it.
            AddLauncherAppScreenKt.AddLauncherAppRoute(null, new AddLauncherAppFragment$onCreateView$1$1$1$1(fragment),
                    composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
