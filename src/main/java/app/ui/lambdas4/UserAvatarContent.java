/*
 * Replays a UserAvatar_MVaHKBU call with the model, size, two flags, modifier, click callbacks and
 * color captured when this object was built. Each invoke copies those fields into locals and casts
 * the first argument to Composer. It then calls the avatar with them in the same order. The
 * changed mask gets bit 0 set and is normalized by updateChangedFlags, while defaultMask is
 * forwarded as stored.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.core.compose.ui.widget.UserAvatarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserAvatarContent implements Function2 {

    public final Object model;
    public final float size;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final long color;
    public final int changed;
    public final int defaultMask;

    /**
     * Parameter order matches the callee's argument order, so each value lands in the same
     * position when replayed.
     */
    public UserAvatarContent(Object model, float size, boolean primaryFlag, boolean secondaryFlag, Modifier modifier, Function0 onClick, Function0 onLongClick, long color, int changed, int defaultMask) {
        this.model = model;
        this.size = size;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.color = color;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Object model = this.model;
        float size = this.size;
        boolean primaryFlag = this.primaryFlag;
        boolean secondaryFlag = this.secondaryFlag;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        long color = this.color;
        // defaultMask is passed on untouched, unlike changed, which is always combined with 1
        // before forwarding.
        int defaultMask = this.defaultMask;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // A stored changed of 0x10 is sent as the normalized form of 0x11, while model, callbacks
        // and color pass through exactly as captured.
        UserAvatarKt.UserAvatar_MVaHKBU(model, size, primaryFlag, secondaryFlag, modifier, onClick, onLongClick, color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
