package com.syrinia.gamelauncher.ui.forum.news.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.news.entity.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin DSL marker: inside a model-building lambda, calls resolve only to this builder, not to an
 * enclosing one.
 */
@EpoxyBuildScope
public interface HotNewsHolderBuilder {

  /**
   * Every setter returns the builder so calls chain; news must not be null.
   */
  HotNewsHolderBuilder news(@NonNull News news);

  HotNewsHolderBuilder hasRead(boolean hasRead);

  HotNewsHolderBuilder listener(@NonNull Function1<? super News, Unit> listener);

  /** Sets the listener called after the model is bound. */
  HotNewsHolderBuilder onBind(OnModelBoundListener<HotNewsHolder_, NewsHolder.ViewHolder> listener);

  /** Sets the listener called after the model is unbound. */
  HotNewsHolderBuilder onUnbind(OnModelUnboundListener<HotNewsHolder_, NewsHolder.ViewHolder> listener);

  /** Set a listener to be called when a view becomes "visible" or "invisible". */
  HotNewsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotNewsHolder_, NewsHolder.ViewHolder> listener);

  /** Set a listener to be called when the view is scrolled. */
  HotNewsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotNewsHolder_, NewsHolder.ViewHolder> listener);

  /** Specify the layout resources for this model. */
  HotNewsHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each id overload folds its arguments into the model's single id, which must be unique among
   * the models of one controller build.
   */
  HotNewsHolderBuilder id(long id);

  HotNewsHolderBuilder id(long id1, long id2);

  HotNewsHolderBuilder id(@Nullable CharSequence key);

  HotNewsHolderBuilder id(@Nullable CharSequence key, long id1);

  HotNewsHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  HotNewsHolderBuilder id(@Nullable Number... ids);

  /**
   * A null callback leaves span sizing to the model's default.
   */
  HotNewsHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
