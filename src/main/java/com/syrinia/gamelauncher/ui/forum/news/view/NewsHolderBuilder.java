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
 * outer one.
 */
@EpoxyBuildScope
public interface NewsHolderBuilder {

  /**
   * All setters return the builder for chaining; news must not be null.
   */
  NewsHolderBuilder news(@NonNull News news);

  NewsHolderBuilder hasRead(boolean hasRead);

  NewsHolderBuilder listener(@NonNull Function1<? super News, Unit> listener);

  /** Sets the listener called after the model is bound. */
  NewsHolderBuilder onBind(OnModelBoundListener<NewsHolder_, NewsHolder.ViewHolder> listener);

  /** Sets the listener called after the model is unbound. */
  NewsHolderBuilder onUnbind(OnModelUnboundListener<NewsHolder_, NewsHolder.ViewHolder> listener);

  /** Set a listener to be called when a view becomes "visible" or "invisible". */
  NewsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsHolder_, NewsHolder.ViewHolder> listener);

  /** Set a listener to be called when the view is scrolled. */
  NewsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewsHolder_, NewsHolder.ViewHolder> listener);

  /** Specify the layout resources for this model. */
  NewsHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every id overload combines its arguments into one id for the model, which has to be unique
   * among models in one controller build.
   */
  NewsHolderBuilder id(long id);

  NewsHolderBuilder id(long id1, long id2);

  NewsHolderBuilder id(@Nullable CharSequence key);

  NewsHolderBuilder id(@Nullable CharSequence key, long id1);

  NewsHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  NewsHolderBuilder id(@Nullable Number... ids);

  /**
   * Passing null keeps the model's default span size.
   */
  NewsHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
