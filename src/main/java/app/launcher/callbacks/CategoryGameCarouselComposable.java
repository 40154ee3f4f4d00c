/*
 * Function2 that, when called with a Composer, renders the RatingRow composable with the stored
 * rating and returns Unit.
 */
package app.launcher.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.launcher.compose.CategoryGameCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryGameCarouselComposable implements Function2 {
    public final Float rating;
    public final int changed;

    public CategoryGameCarouselComposable(int changed, Float rating) {
        this.rating = rating;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit is ORed into the stored mask before updateChangedFlags; for example, a
        // changed value of 4 is passed on as 5.
        CategoryGameCarouselKt.RatingRow(this.rating, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
