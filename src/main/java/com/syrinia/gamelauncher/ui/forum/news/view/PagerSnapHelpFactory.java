/*
 * Supplies snapping for Epoxy carousels through the single shared INSTANCE, and builds a
 * LinearSnapHelper whenever one is asked for.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.Carousel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PagerSnapHelpFactory extends Carousel.SnapHelperFactory {

    public static final int $stable = 0;

    @NotNull
    public static final PagerSnapHelpFactory INSTANCE = new PagerSnapHelpFactory();

    @Override
    @NotNull
    public SnapHelper buildSnapHelper(@Nullable Context context) {
        // The context is unused; each call returns a separate helper that settles the child
        // nearest the center after a scroll or fling.
        return new LinearSnapHelper();
    }

}
