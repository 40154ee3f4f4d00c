/*
 * Supplies the composable body that a ComposeView renders for the game profile fragment. Each
 * invocation either calls GameProfileRoute with a GameProfileFragment$onCreateView$1$1$1$1 built
 * from the held fragment and view, or skips the group when Compose reports no change.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameProfileComposeContent implements Function2 {
    public final GameProfileFragment fragment;
    public final ComposeView composeView;

    public GameProfileComposeContent(GameProfileFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The two low bits of changed equal 2 when the caller reports nothing changed; only then,
        // and only while the composer is skipping, is the body skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Null modifier with default mask 1: GameProfileRoute falls back to its default Modifier.
            GameProfileScreenKt.GameProfileRoute(null, new GameProfileFragment$onCreateView$1$1$1$1(fragment, composeView), composer, 0, 1);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
