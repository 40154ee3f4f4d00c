/*
 * Dispatches to one of two preview functions based on the id field. It forwards the Composer and
 * the stored changed mask with bit 0 set through updateChangedFlags.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.UserAvatarKt;
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarLanguagePreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Parameter order is changed, then id, opposite to the field declarations.
     */
    public AvatarLanguagePreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Id 0 selects the official-avatar preview; any other id, including 1 or a negative value,
        // selects the language list preview.
        switch (this.id) {
            case 0:
                UserAvatarKt.PreviewOfficialUserAvatar(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                LanguageFilterRouteKt.PreviewLanguageListScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
