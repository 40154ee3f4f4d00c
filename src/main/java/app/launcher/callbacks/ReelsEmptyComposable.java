/*
 * Function2 that, when called with a Composer, renders ReelsEmpty from ReelsCarouselKt with the
 * stored modifier and the changed and defaults masks, then returns Unit.
 */
package app.launcher.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.launcher.compose.ReelsCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReelsEmptyComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ReelsEmptyComposable(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The changed mask gets its lowest bit set before updateChangedFlags; defaults is
        // forwarded as the final argument unchanged.
        ReelsCarouselKt.ReelsEmpty(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
