/*
 * Replays LoadBeforeTextButton with a stored modifier and defaults mask on the Composer passed to
 * invoke.
 */
package ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadBeforeTextButtonContent implements Function2 {
    public final Modifier modifier;
    /**
     * Changed bits from the original call; invoke sets bit 0 and runs them through
     * updateChangedFlags before forwarding.
     */
    public final int changed;
    /**
     * Forwarded untouched as the defaults mask of LoadBeforeTextButton.
     */
    public final int defaults;

    public LoadBeforeTextButtonContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        ((Integer)changedArg).intValue();
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PostDetailScreenKtKt.LoadBeforeTextButton(modifier, (Composer)composerArg, changed, defaults);
        return Unit.INSTANCE;
    }
}
