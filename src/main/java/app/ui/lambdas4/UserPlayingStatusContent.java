/*
 * Replays a UserPlayingStatus__UMDTes call with the status, modifier, two colors, size and enabled
 * flag captured at construction. invoke copies the fields into locals, casts the first argument to
 * Composer and passes everything in the callee's order. The changed mask has bit 0 set before
 * updateChangedFlags normalizes it, and defaultMask is passed unchanged as the final argument.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.core.compose.ui.widget.PlayingStatus;
import com.syrinia.core.compose.ui.widget.UserPlayingStatusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserPlayingStatusContent implements Function2 {

    public final PlayingStatus playingStatus;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final float size;
    public final boolean enabled;
    public final int changed;
    public final int defaultMask;

    /**
     * Constructor order matches the callee's argument order, which keeps each captured value in
     * its original position on replay.
     */
    public UserPlayingStatusContent(PlayingStatus playingStatus, Modifier modifier, long primaryColor, long secondaryColor, float size, boolean enabled, int changed, int defaultMask) {
        this.playingStatus = playingStatus;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        PlayingStatus playingStatus = this.playingStatus;
        Modifier modifier = this.modifier;
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        float size = this.size;
        boolean enabled = this.enabled;
        int defaultMask = this.defaultMask;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // A stored changed of 4 is forwarded as the normalized form of 5; the two color longs and
        // size pass through exactly as stored.
        UserPlayingStatusKt.UserPlayingStatus__UMDTes(playingStatus, modifier, primaryColor, secondaryColor, size, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
