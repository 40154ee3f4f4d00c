/*
 * Replays EmptyGamesPlaceholder with the captured modifier, changed flags and defaults mask; it is
 * built the same way as CommunityRouteBody but targets a different placeholder.
 */
package app.ui.lambdas5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.community.CommunityRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for [EmptyGamesPlaceholder] in `CommunityRoute.kt`. */
public final class CommunityRouteContent2 implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier $modifier;

    public CommunityRouteContent2(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, stored changed flags of 4 become 5 before normalisation, while defaults
        // goes on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommunityRouteKt.EmptyGamesPlaceholder(this.$modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
