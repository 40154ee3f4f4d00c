/*
 * Compose content function for PublishActivity. Each invocation either composes PublishRoute with
 * a callback object built from the held activity, or skips the whole group when nothing changed.
 */
package com.syrinia.gamelauncher.ui.publish;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishScreenContent implements Function2 {
    public final PublishActivity activity;

    public PublishScreenContent(PublishActivity publishActivity) {
        this.activity = publishActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Reached when the low two bits of changed are not 2 or skipping is off; for example,
            // changed = 0 gives 0 & 3 = 0, so the route is composed again with a fresh callback
            // wrapping the same activity.
            PublishRouteKt.PublishRoute(null, new PublishActivity$onCreate$1$1$1(this.activity), composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
