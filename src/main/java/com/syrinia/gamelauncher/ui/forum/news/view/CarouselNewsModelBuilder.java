/*
 * Declares the chainable setters for a CarouselNews row in an Epoxy list, implemented by
 * CarouselNewsModel_. Each call returns the builder, so a row's id, child models, item count or
 * prefetch count, padding and lifecycle listeners can all be set in one expression. The listener
 * types carry both CarouselNewsModel_ and CarouselNews, so each callback gets the model and the
 * bound view.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface CarouselNewsModelBuilder {

    CarouselNewsModelBuilder id(long id);

    CarouselNewsModelBuilder id(long id1, long id2);

    CarouselNewsModelBuilder id(@Nullable CharSequence key);

    CarouselNewsModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The id overloads all feed the base Epoxy model id, which is used to match this row with the
     * same row after a list rebuild.
     */
    CarouselNewsModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    CarouselNewsModelBuilder id(@Nullable Number... ids);

    /**
     * Required: CarouselNewsModel_ throws when added to a controller if this was never called, and
     * it rejects null.
     */
    CarouselNewsModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * numViewsToShowOnScreen and initialPrefetchItemCount are alternatives: in CarouselNewsModel_
     * setting one zeroes the other.
     */
    CarouselNewsModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselNewsModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * The three padding setters are exclusive in CarouselNewsModel_, and the last one called wins.
     */
    CarouselNewsModelBuilder paddingRes(@DimenRes int paddingRes);

    CarouselNewsModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    CarouselNewsModelBuilder padding(@Nullable Carousel.Padding padding);

    CarouselNewsModelBuilder hasFixedSize(boolean hasFixedSize);

    CarouselNewsModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CarouselNewsModelBuilder onBind(
            OnModelBoundListener<CarouselNewsModel_, CarouselNews> listener);

    CarouselNewsModelBuilder onUnbind(
            OnModelUnboundListener<CarouselNewsModel_, CarouselNews> listener);

    CarouselNewsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselNewsModel_, CarouselNews> listener);

    CarouselNewsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselNewsModel_, CarouselNews> listener);
}
