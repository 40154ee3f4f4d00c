/*
 * Re-invokes EmptyUserReelsPlaceholder with the modifier, enabled flag, alignment, click handler
 * and flag values captured when this object was built. Each call renders the placeholder again
 * with those same arguments, so the result depends only on the stored fields and the composer it
 * is given.
 */
package app.reels.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.reels.EmptyUserReelsPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyReelsPlaceholderLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * Change flags from the original call, reused on each invocation in place of the value passed
     * to invoke.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final int extraFlags;

    public EmptyReelsPlaceholderLambda(Modifier modifier, boolean enabled, Alignment alignment, Function0 onClick, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.alignment = alignment;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Alignment alignment = this.alignment;
        Function0 onClick = this.onClick;
        int extraFlags = this.extraFlags;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 1 of the stored flags is set before updateChangedFlags runs, so stored flags of 4
        // become 5. extraFlags is passed through unchanged as the last argument.
        EmptyUserReelsPlaceholderKt.EmptyUserReelsPlaceholder(modifier, enabled, alignment, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
