/*
 * Routes one Compose callback shape to three composables chosen by a fixed selector. Kind 0 runs
 * KeepScreenOnUntilDispose, kind 1 the auto-size text preview, and any other value the settings
 * screen preview. Each branch casts the first argument to Composer, discards the boxed second
 * argument and passes the captured flags on with the low bit set.
 */
package app.compose.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.extension.ComposeExtKt;
import com.syrinia.core.compose.ui.widget.AutoSizeText2Kt;
import com.syrinia.gamelauncher.ui.setting.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRouter implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * Takes the flags first and the selector second, the reverse of the field assignment order;
     * swapping them at a call site would pick the wrong branch.
     */
    public PreviewRouter(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeExtKt.KeepScreenOnUntilDispose(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AutoSizeText2Kt.PreviewAutoSizeTextWithMaxLinesSetToOne(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.PreviewSettingsScreen(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
