/*
 * Renders the prefix dot composable again, using the Composer handed to invoke together with the
 * two captured floats, the changed mask and the default mask. The second invoke argument is only
 * cast and unboxed, so anything other than an Integer fails.
 */
package app.ui.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.game_profile.detail.MultiTagTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrefixDotText implements Function2 {
    public final float $dotColor;
    public final float $dotSize;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter order differs from field order: the changed mask comes second and the float kept
     * in $dotSize comes third.
     */
    public PrefixDotText(float dotColor, int changed, float dotSize, int defaultMask) {
        this.$dotColor = dotColor;
        this.$dotSize = dotSize;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MultiTagTextKt.PrefixDot_ixp7dh8(this.$dotColor, this.$dotSize, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
