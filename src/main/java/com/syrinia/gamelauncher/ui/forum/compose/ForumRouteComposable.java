/*
 * Composable lambda that shows ForumRoute for the captured fragment. It passes ForumRoute two
 * callbacks built from the fragment: a click action kept across recompositions, and a second
 * callback made anew on each run.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import androidx.compose.runtime.Composer;

import app.callbacks3.ScreenClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForumRouteComposable implements Function2 {
    public final ForumFragment fragment;

    public ForumRouteComposable(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        if ((((Number) p1).intValue() & 3) != 2 || !((Composer) p0).getSkipping()) {
            Composer composer = (Composer) p0;
            composer.startReplaceGroup(1961329404);
            // rememberedValue returns the Empty sentinel only until a value is stored in this
            // group, so the ScreenClickAction is built once and later recompositions reuse the
            // same Function0 instance.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                ForumFragment forumFragment = this.fragment;
                objRememberedValue = new ScreenClickAction(forumFragment, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            // The second callback is not remembered, so a new instance is created every time this
            // branch runs.
            ForumScreenKt.ForumRoute(function0, new ForumFragment$onCreateView$1$1$2(this.fragment), null, composer, 6, 4);
        } else {
            ((Composer) p0).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
