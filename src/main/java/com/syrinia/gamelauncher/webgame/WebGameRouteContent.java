/*
 * Compose content that renders WebGameRoute with a WebGameFragmentNavigator wrapping the held
 * fragment, or skips that call when the composer allows it.
 */
package com.syrinia.gamelauncher.webgame;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebGameRouteContent implements Function2 {
    public final WebGameFragment $fragment;

    public WebGameRouteContent(WebGameFragment webGameFragment) {
        this.$fragment = webGameFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two bits of the second argument equal 2 and the
        // composer is skipping. For example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always composes.
        // Every other case builds a new navigator and composes the route.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                WebGameScreenKt.WebGameRoute(null, new WebGameFragmentNavigator(this.$fragment), composer, 0, 1);
            }
        } else {
            WebGameScreenKt.WebGameRoute(null, new WebGameFragmentNavigator(this.$fragment), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
