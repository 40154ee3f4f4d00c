/*
 * Function2 that, when called with a Composer, renders ReelsCarousel with the stored reels list,
 * modifier, content padding, click handler and ad bundle, then returns Unit. Unlike the other
 * callbacks, it first hands the Integer argument to AdUtils.checkImmutableArgs.
 */
package app.launcher.callbacks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.util.AdUtils;

import com.syrinia.gamelauncher.ad.AdViewBundle;
import com.syrinia.gamelauncher.ui.launcher.compose.ReelsCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ReelsCarouselComposable implements Function2 {
    public final ImmutableList reels;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Function1 onReelClick;
    public final AdViewBundle adViewBundle;
    public final int changed;
    public final int defaults;

    public ReelsCarouselComposable(ImmutableList reels, Modifier modifier, PaddingValues contentPadding, Function1 onReelClick, AdViewBundle adViewBundle, int changed, int defaults) {
        this.reels = reels;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.onReelClick = onReelClick;
        this.adViewBundle = adViewBundle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ImmutableList reels = this.reels;
        Modifier modifier = this.modifier;
        PaddingValues contentPadding = this.contentPadding;
        Function1 onReelClick = this.onReelClick;
        AdViewBundle adViewBundle = this.adViewBundle;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // The call receives the flags argument together with the reels list and click handler,
        // each paired with its label string.
        AdUtils.checkImmutableArgs((Integer) flagsArg, reels, "$reels", onReelClick, "$onReelClick");
        // Arguments keep the constructor order, followed by the composer, the changed mask with
        // its lowest bit ORed in and passed through updateChangedFlags, and defaults unchanged.
        ReelsCarouselKt.ReelsCarousel(reels, modifier, contentPadding, onReelClick, adViewBundle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
