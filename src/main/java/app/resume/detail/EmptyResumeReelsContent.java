/*
 * Replays EmptyGameResumeReelsPlaceholder with a stored flag and action callback. It passes on the
 * Composer given to invoke, the stored changed bits with bit 0 set through updateChangedFlags, and
 * the stored defaults mask.
 */
package app.resume.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.user.resume.detail.EmptyGameResumeReelsPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyResumeReelsContent implements Function2 {
    public final boolean flag;
    /**
     * Passed on as is; invoke never calls it itself, only the placeholder receives it.
     */
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public EmptyResumeReelsContent(boolean flag, Function0 action, int changed, int defaults) {
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean flag = this.flag;
        Function0 action = this.action;
        int defaults = this.defaults;
        ((Integer)changedArg).intValue();
        EmptyGameResumeReelsPlaceholderKt.EmptyGameResumeReelsPlaceholder(flag, action, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
