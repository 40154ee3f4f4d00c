/*
 * Re-runs ComposeExtKt.ApplyScreenOrientation as a Compose callback that takes a Composer and a
 * boxed flag, using the orientation and change flags captured at construction.
 */
package app.compose.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.extension.ComposeExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrientationApplier implements Function2 {
    public final int orientation;
    public final int changed;

    public OrientationApplier(int orientation, int changed) {
        this.orientation = orientation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored flags are used, with the low bit set before updateChangedFlags. Compose
        // reads that bit as a forced run. The boxed argument above is unboxed and dropped.
        ComposeExtKt.ApplyScreenOrientation(this.orientation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
