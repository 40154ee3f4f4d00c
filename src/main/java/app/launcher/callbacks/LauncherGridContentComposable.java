/*
 * Function2 that, when called with a Composer, renders LauncherGridContent with the stored
 * modifier and four action callbacks, then returns Unit.
 */
package app.launcher.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.launcher.compose.LauncherGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LauncherGridContentComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final int changed;
    public final int defaults;

    /**
     * The four callbacks are kept and passed on in constructor order, so swapping two arguments
     * here swaps which action each slot of LauncherGridContent receives.
     */
    public LauncherGridContentComposable(Modifier modifier, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, int changed, int defaults) {
        this.modifier = modifier;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Modifier modifier = this.modifier;
        Function0 onFirstAction = this.onFirstAction;
        Function0 onSecondAction = this.onSecondAction;
        Function0 onThirdAction = this.onThirdAction;
        Function0 onFourthAction = this.onFourthAction;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The actions are forwarded first through fourth, followed by the composer, the changed
        // mask with its lowest bit set and passed through updateChangedFlags, and defaults
        // unchanged.
        LauncherGridKt.LauncherGridContent(modifier, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
