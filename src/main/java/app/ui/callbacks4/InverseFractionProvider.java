/*
 * Supplies a boxed Float equal to one minus the captured fraction on every invoke, so a fraction
 * of 0.25 yields 0.75 and a fraction of 1 yields 0.
 */
package app.ui.callbacks4;

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileScreenKt;

import kotlin.jvm.functions.Function0;

public final class InverseFractionProvider implements Function0 {
    public final float $warpFraction;

    public InverseFractionProvider(float warpFraction) {
        this.$warpFraction = warpFraction;
    }

    @Override
    public final Object invoke() {
        float toolbarHeight = GameProfileScreenKt.ToolbarHeight;
        return Float.valueOf(1 - this.$warpFraction);
    }
}
