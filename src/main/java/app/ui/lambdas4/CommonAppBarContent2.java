/*
 * Captures every argument of one common app bar call so it can be replayed later as a Function2 of
 * Composer and changed int. invoke ignores the passed int and forwards the captured values. It
 * also passes the captured changed flags with bit 0 set via updateChangedFlags, and the captured
 * default flags unchanged.
 */
package app.ui.lambdas4;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.core.compose.ui.widget.CommonAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommonAppBarContent2 implements Function2 {

    public final Modifier modifier;
    public final Function2 titleContent;
    public final Function2 navigationContent;
    public final Function3 actionsContent;
    public final PaddingValues contentPadding;
    public final float elevation;
    public final long backgroundColor;
    public final Function0 onBackClick;
    /**
     * These are the changed and default masks from the original call. Only changedFlags is altered
     * on replay.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CommonAppBarContent2(Modifier modifier, Function2 titleContent, Function2 navigationContent, Function3 actionsContent, PaddingValues contentPadding, float elevation, long backgroundColor, Function0 onBackClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.titleContent = titleContent;
        this.navigationContent = navigationContent;
        this.actionsContent = actionsContent;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.onBackClick = onBackClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        // Arguments go in the order the constructor received them, with the Composer inserted
        // before the two masks. Stored changed flags 4 are sent as updateChangedFlags(5).
        // elevation and backgroundColor pass through as their raw float and long.
        CommonAppBarKt.CommonAppBar_8uTgu0c(this.modifier, this.titleContent, this.navigationContent, this.actionsContent, this.contentPadding, this.elevation, this.backgroundColor, this.onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
