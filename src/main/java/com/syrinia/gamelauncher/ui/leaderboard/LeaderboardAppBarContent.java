/*
 * Renders the leaderboard top bar: it resolves the leaderboard title string, wraps onRefresh in an
 * InfoIconAppBarAction lambda, and passes both, with onNavigateUp, to CommonAppBar.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.syrinia.core.compose.ui.widget.CommonAppBarKt;
import com.syrinia.gamelauncher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LeaderboardAppBarContent implements Function2 {
    public final Function0<Unit> onNavigateUp;
    public final Function0<Unit> onRefresh;

    public LeaderboardAppBarContent(Function0<Unit> onNavigateUp, Function0<Unit> onRefresh) {
        super();
        this.onNavigateUp = onNavigateUp;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed since the last composition
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fixed key lets Compose keep one lambda slot across recompositions, while
            // onNavigateUp is passed straight through.
            CommonAppBarKt.CommonAppBar_eHTjO5g(null, null, StringResources_androidKt.stringResource(R.string.leaderboard, composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-972796443, true, new InfoIconAppBarAction(this.onRefresh), composer, 54),
                    null, 0f, this.onNavigateUp, null, composer, 3072, 179);
        }
        return Unit.INSTANCE;
    }
}
