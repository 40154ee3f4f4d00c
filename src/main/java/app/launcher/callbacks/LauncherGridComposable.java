/*
 * Function2 that, when called with a Composer, renders LauncherGrid with the stored modifier,
 * enabled state and click callback, then returns Unit.
 */
package app.launcher.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.launcher.compose.LauncherGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LauncherGridComposable implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order here differs from the order in the call below. Callers pass (changed,
     * defaults, modifier, onClick, enabled), whereas LauncherGrid takes modifier, enabled and
     * onClick first.
     */
    public LauncherGridComposable(int changed, int defaults, Modifier modifier, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only changed is altered, with its lowest bit ORed in before updateChangedFlags; defaults
        // is passed unchanged.
        LauncherGridKt.LauncherGrid(modifier, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
