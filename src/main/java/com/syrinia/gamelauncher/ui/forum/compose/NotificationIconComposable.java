/*
 * Composable lambda that draws the white notification icon with no content description. Its
 * modifier comes from the conditional helper, given the captured state's hasNewNotification flag
 * and a UiEventCallback.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.callbacks2.UiEventCallback;

import com.syrinia.core.compose.extension.ComposeExtKt;
import com.syrinia.gamelauncher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationIconComposable implements Function2 {
    public final ForumState state;

    public NotificationIconComposable(ForumState forumState) {
        this.state = forumState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Uses the same skip rule as the other lambdas: low flag bits equal to 2, with skipping
        // allowed, skip the icon, and hasNewNotification is read only when the body runs.
        if ((((Number) p1).intValue() & 3) != 2 || !((Composer) p0).getSkipping()) {
            // The modifier is rebuilt on each run, so a change in hasNewNotification shows up at
            // the next recomposition of this lambda.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_notification, (Composer) p0, 0), (String) null, ComposeExtKt.conditional(Modifier.Companion, this.state.getHasNewNotification(), new UiEventCallback(2)), Color.Companion.getWhite_0d7_KjU(), (Composer) p0, 3120, 0);
        } else {
            ((Composer) p0).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
