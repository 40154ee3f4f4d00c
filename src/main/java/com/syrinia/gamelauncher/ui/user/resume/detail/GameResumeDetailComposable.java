/*
 * Supplies the resume detail screen as Compose content for the fragment. invoke unpacks the
 * Composer and the change flags, then either skips this group or calls GameResumeDetailRoute with
 * a callback bound to the fragment.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameResumeDetailComposable implements Function2 {
    public final GameResumeDetailFragment fragment;

    public GameResumeDetailComposable(GameResumeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // A value of 2 in the low two bits means no input changed, so the whole group can be
        // reused when the composer allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            GameResumeDetailScreenKt.GameResumeDetailRoute(new GameResumeDetailFragment$onCreateView$1$1$1$1(fragment), null,
                    $composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
