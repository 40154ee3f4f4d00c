/*
 * Renders the friendship screen by calling FriendshipRoute with a null first argument and a
 * callback object built around the held fragment; FriendshipThemedContent places it inside the
 * theme.
 */
package com.syrinia.gamelauncher.ui.friendship;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FriendshipRouteContent implements kotlin.jvm.functions.Function2 {
    public final FriendshipFragment fragment;
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the group is unchanged
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FriendshipScreenKt.FriendshipRoute(null, new FriendshipFragment$onCreateView$1$1$1$1$1(fragment), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
    
    public FriendshipRouteContent(FriendshipFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
