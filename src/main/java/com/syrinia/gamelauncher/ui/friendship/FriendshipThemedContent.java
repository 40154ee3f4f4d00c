/*
 * Wraps the friendship screen in the OXO theme. On each composition that is not skipped, it passes
 * OXOTheme a remembered composable lambda whose body is a FriendshipRouteContent for the same
 * fragment. Control flows from the theme to the route content and then to FriendshipRoute.
 */
package com.syrinia.gamelauncher.ui.friendship;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.core.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendshipThemedContent implements kotlin.jvm.functions.Function2 {
    public final FriendshipFragment fragment;
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the group is unchanged
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inner lambda is remembered under a fixed key, so the composition keeps one
            // lambda holder across recompositions and updates its body to the newly built
            // FriendshipRouteContent.
            ThemeKt.OXOTheme(false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(689331571, true, new FriendshipRouteContent(fragment), composer, 54),
                    composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
    
    public FriendshipThemedContent(FriendshipFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
