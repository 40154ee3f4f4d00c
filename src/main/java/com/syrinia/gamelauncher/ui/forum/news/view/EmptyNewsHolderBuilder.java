/*
 * Declares the chainable setters for the EmptyNewsHolder_ model, whose listeners are typed to
 * EmptyNewsHolder.ViewHolder. They cover id overloads, a layout resource, a no-argument Kotlin
 * callback, a span size override and the lifecycle listeners, and each call returns the builder so
 * they can be chained.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EmptyNewsHolderBuilder {

    EmptyNewsHolderBuilder id(long id);

    EmptyNewsHolderBuilder id(long id1, long id2);

    EmptyNewsHolderBuilder id(@Nullable CharSequence key);

    EmptyNewsHolderBuilder id(@Nullable CharSequence key, long id);

    EmptyNewsHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    EmptyNewsHolderBuilder id(@Nullable Number... ids);

    /**
     * Unlike CarouselNewsModelBuilder, this interface takes a layout resource for the row.
     */
    EmptyNewsHolderBuilder layout(@LayoutRes int layoutRes);

     /**
      * Function0<Unit> is a Kotlin callback with no arguments and no useful result; when it runs
      * is up to EmptyNewsHolder.
      */
     EmptyNewsHolderBuilder listener(Function0<Unit> listener);

    /**
     * The callback, when set, decides how many grid spans this row takes.
     */
    EmptyNewsHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    EmptyNewsHolderBuilder onBind(
            OnModelBoundListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener);

    EmptyNewsHolderBuilder onUnbind(
            OnModelUnboundListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener);

    EmptyNewsHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener);

    EmptyNewsHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener);

}
