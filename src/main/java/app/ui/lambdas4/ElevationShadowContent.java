/*
 * Replays an ElevationShadow call using the modifier, elevation and corner radius stored when this
 * object was created. invoke casts its first argument to Composer and calls
 * ElevationShadow_6a0pyJM with those values. It passes the changed mask with bit 0 set and
 * normalized, and defaultMask unchanged.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.core.compose.ui.widget.ElevationShadowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevationShadowContent implements Function2 {

    public final Modifier modifier;
    public final float elevation;
    public final float cornerRadius;
    public final int changed;
    public final int defaultMask;

    /**
     * Every field is final and none is recomputed, so each invoke reproduces the original
     * arguments exactly.
     */
    public ElevationShadowContent(Modifier modifier, float elevation, float cornerRadius, int changed, int defaultMask) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        ElevationShadowKt.ElevationShadow_6a0pyJM(this.modifier, this.elevation, this.cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
