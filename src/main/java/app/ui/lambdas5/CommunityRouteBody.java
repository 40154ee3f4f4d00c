/*
 * Replays NoPostsPlaceholder with the captured modifier and defaults mask when its Compose scope
 * restarts, ignoring the changed argument Compose supplies.
 */
package app.ui.lambdas5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.community.CommunityRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for [NoPostsPlaceholder] in `CommunityRoute.kt`. */
public final class CommunityRouteBody implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier $modifier;

    public CommunityRouteBody(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 makes the restart recompose even when the captured modifier is unchanged;
        // the defaults mask stays exactly as the caller set it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommunityRouteKt.NoPostsPlaceholder(this.$modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
