/*
 * Declares the chainable setters for building a news header model. They cover identity, layout,
 * span size and the four lifecycle callbacks, each typed on HeaderHolder_ and its ViewHolder.
 * Every method returns the builder, and HeaderHolder_ implements them by returning itself, so
 * calls can be chained in one expression.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderHolderBuilder {
  /**
   * The id overloads follow EpoxyModel's forms: a long, several numbers, two longs, a key, a key
   * with more keys, or a key with a long.
   */
  HeaderHolderBuilder id(long id);

  HeaderHolderBuilder id(@Nullable Number... ids);

  HeaderHolderBuilder id(long id1, long id2);

  HeaderHolderBuilder id(@Nullable CharSequence key);

  HeaderHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  HeaderHolderBuilder id(@Nullable CharSequence key, long id);

  HeaderHolderBuilder layout(@LayoutRes int layoutRes);

  HeaderHolderBuilder onBind(
      OnModelBoundListener<HeaderHolder_, HeaderHolder.ViewHolder> listener);

  HeaderHolderBuilder onUnbind(
      OnModelUnboundListener<HeaderHolder_, HeaderHolder.ViewHolder> listener);

  HeaderHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderHolder_, HeaderHolder.ViewHolder> listener);

  HeaderHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderHolder_, HeaderHolder.ViewHolder> listener);

  /**
   * Passing null leaves span sizing to the default behavior.
   */
  HeaderHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
