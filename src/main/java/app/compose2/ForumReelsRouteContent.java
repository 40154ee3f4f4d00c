/*
 * Restart lambda for the banner section. It captures the modifier, banner list, click callback and
 * the caller's flag masks. When Compose invokes it with a Composer, it calls BannerSection again
 * with those same inputs.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import app.compose.util.AdUtils;

public final class ForumReelsRouteContent implements Function2 {
    public final Modifier modifier;
    public final ImmutableList banners;
    public final Function1 onBannerClick;
    /**
     * Caller's changed mask, captured at first composition; each restart derives a new mask from
     * it instead of passing it through raw.
     */
    public final int changed;
    public final int defaultFlags;

    public ForumReelsRouteContent(Modifier modifier, ImmutableList immutableList, Function1 function1, int n, int n2) {
        this.modifier = modifier;
        this.banners = immutableList;
        this.onBannerClick = function1;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier modifier = this.modifier;
        ImmutableList banners = this.banners;
        Function1 onBannerClick = this.onBannerClick;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) object;
        // The Integer argument is checked together with each captured argument and its parameter
        // name before the composable runs.
        AdUtils.checkImmutableArgs((Integer) object2, banners, "$banners", onBannerClick, "$onBannerClick");
        ForumReelsRouteKt.BannerSection(modifier, banners, onBannerClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
