/*
 * Replays PreviewLoginHint on the Composer handed to invoke, forwarding the stored changed bits
 * with bit 0 set through updateChangedFlags; the changed argument given to invoke is unboxed and
 * then dropped.
 */
package app.compose.placeholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoginHintScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginHintPreview implements Function2 {
    public final int changed;

    public LoginHintPreview(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        LoginHintScreenKt.PreviewLoginHint((Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
