package com.syrinia.gamelauncher.ui.history.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.AppHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder to ease constructing {@link com.syrinia.gamelauncher.ui.history.view.HistoryHolder}.
 */
public interface HistoryHolderBuilder {
  /**
   * @param id The first parameter is used to generate default {@code AdapterDataObserver#onItemRangeChanged(int, int)} events
   * @param id2 The second parameter will be used if the first one is {@link EpoxyModel#NO_ID}
   */
  HistoryHolderBuilder id(long id, long id2);

  /**
   * @param key Key used to generate an ID. Attributes that contribute to the ID generation should
   * be called before this.
   */
  HistoryHolderBuilder id(@Nullable CharSequence key);

  /**
   * @param key Key used to generate an ID. Attributes that contribute to the ID generation should
   * be called before this.
   */
  HistoryHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key Key used to generate an ID. Attributes that contribute to the ID generation should
   * be called before this.
   */
  HistoryHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Specifies an Id for this model. Default id is {@link EpoxyModel#NO_ID}. Will automatically
   * create a unique id based on the hashCode of all of the given numbers.
   */
  HistoryHolderBuilder id(@Nullable Number... ids);

  /**
   * Specifies an id for this model. Default id is {@link EpoxyModel#NO_ID}.
   */
  HistoryHolderBuilder id(long id);

  /**
   * Set a different layout to use for this model.
   */
  HistoryHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a listener that will be called when the model is bound.
   */
  HistoryHolderBuilder onBind(
      OnModelBoundListener<HistoryHolder_, HistoryHolder.ViewHolder> onModelBoundListener);

  /**
   * Set a listener that will be called when the model is unbound.
   */
  HistoryHolderBuilder onUnbind(
      OnModelUnboundListener<HistoryHolder_, HistoryHolder.ViewHolder> onModelUnboundListener);

  /**
   * Set a listener that will be called when this model is visible on screen
   */
  HistoryHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryHolder_, HistoryHolder.ViewHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a listener that will be more granularly called when this model's visibility changes
   */
  HistoryHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryHolder_, HistoryHolder.ViewHolder> onModelVisibilityChangedListener);

  /**
   * @param spanSizeCallback A SpanSizeCallback for this model, used to override the span size
   * of this model's position in a grid layout.
   */
  HistoryHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The history entry this row shows. Set it before the model is added to a controller, like the
   * other attributes.
   */
  HistoryHolderBuilder history(AppHistory history);

  /**
   * Function0<Unit> is how a Kotlin no-argument lambda returning Unit looks from Java. A Java
   * caller passes a lambda that returns Unit.INSTANCE. This builder gives no default, so the
   * holder decides what happens when none is set.
   */
  HistoryHolderBuilder listener(Function0<Unit> listener);
}
