/*
 * Function2 that, when called with a Composer, renders LoadFailedState from HotGamesCarouselKt
 * with the stored modifier and the changed and defaults masks, then returns Unit.
 */
package app.launcher.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HotGamesCarouselComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public HotGamesCarouselComposable(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The changed mask gets its lowest bit set and passes through updateChangedFlags, while
        // defaults is forwarded unchanged as the last argument.
        HotGamesCarouselKt.LoadFailedState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
