/*
 * Outer composable for the settings fragment. It wraps the settings content in OXOTheme and
 * remembers the SettingsContentLambda, so the content lambda is not rebuilt on every
 * recomposition.
 */
package com.syrinia.gamelauncher.ui.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.core.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsThemeLambda implements Function2<Composer, Integer, Unit> {
    public final SettingsFragment fragment;

    public SettingsThemeLambda(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer i) {
        // Same skip test as SettingsContentLambda. When it passes, OXOTheme is not called and the
        // existing content is left in place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeKt.OXOTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1524283801, true, new SettingsContentLambda(this.fragment), composer, 54), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
