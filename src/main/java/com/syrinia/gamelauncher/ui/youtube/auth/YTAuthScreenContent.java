/*
 * Compose content for the YouTube auth screen: invoke renders YTAuthScreen with the activity's
 * view model and a callback object bound to the same activity.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class YTAuthScreenContent implements Function2 {
    public final YTAuthActivity activity;

    public YTAuthScreenContent(YTAuthActivity yTAuthActivity) {
        this.activity = yTAuthActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns early and skips the group when the changed mask's low two bits are 2 and the
        // composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        YTAuthScreenKt.YTAuthScreen(YTAuthActivity._access$getViewModel(this.activity), new YTAuthActivity$onCreate$composeView$1$1$1$1(this.activity), composer, 0);
        return Unit.INSTANCE;
    }
}
