/*
 * Re-invokes AcceptedDivider from ChannelScreenKt with the modifier and both flag values captured
 * at construction. Each call to invoke renders the divider again for the composer it receives.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public ChannelModifierLambda(Modifier modifier, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 1 is set on the stored flags before updateChangedFlags runs, so 2 becomes 3.
        // extraFlags is passed to AcceptedDivider unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChannelScreenKt.AcceptedDivider(this.modifier, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
