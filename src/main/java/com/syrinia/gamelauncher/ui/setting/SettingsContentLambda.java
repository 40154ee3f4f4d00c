/*
 * Composable body for the settings screen, rendering SettingsScreen with the fragment's navigator
 * and view model.
 */
package com.syrinia.gamelauncher.ui.setting;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2<Composer, Integer, Unit> {
    public final SettingsFragment fragment;

    public SettingsContentLambda(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer i) {
        // When the flag test passes and the composer may skip, the whole group is skipped and
        // SettingsScreen is not called.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreenKt.SettingsScreen(this.fragment.navigator, SettingsFragment._access$getViewModel(this.fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
