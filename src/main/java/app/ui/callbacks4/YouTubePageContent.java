/*
 * Renders the game profile video page composable again with the captured modifier, the redirect
 * callback, the changed mask with bit 0 set and the captured $canProceed int, using the Composer
 * passed to invoke.
 */
package app.ui.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileYouTubePageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class YouTubePageContent implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onRequestRedirect;
    public final int $$changed;
    public final int $canProceed;

    public YouTubePageContent(Modifier modifier, Function0 onRequestRedirect, int changed, int canProceed) {
        this.$modifier = modifier;
        this.$onRequestRedirect = onRequestRedirect;
        this.$$changed = changed;
        this.$canProceed = canProceed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $canProceed goes in the last, fifth position, after the Composer and the updated mask.
        GameProfileYouTubePageKt.GameProfileYouTubePage(this.$modifier, this.$onRequestRedirect, composer, updateChangedFlags, this.$canProceed);
        return Unit.INSTANCE;
    }
}
