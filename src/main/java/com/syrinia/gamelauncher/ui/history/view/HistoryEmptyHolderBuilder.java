package com.syrinia.gamelauncher.ui.history.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder to ease constructing {@link com.syrinia.gamelauncher.ui.history.view.HistoryEmptyHolder}.
 */
public interface HistoryEmptyHolderBuilder {
  /**
   * @param id The first parameter is used to generate default {@code AdapterDataObserver#onItemRangeChanged(int, int)} events
   * @param id2 The second parameter will be used if the first one is {@link EpoxyModel#NO_ID}
   */
  HistoryEmptyHolderBuilder id(long id, long id2);

  /**
   * @param key Key used to generate an ID. Attributes that contribute to the ID generation should
   * be called before this.
   */
  HistoryEmptyHolderBuilder id(@Nullable CharSequence key);

  /**
   * @param key Key used to generate an ID. Attributes that contribute to the ID generation should
   * be called before this.
   */
  HistoryEmptyHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key Key used to generate an ID. Attributes that contribute to the ID generation should
   * be called before this.
   */
  HistoryEmptyHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Specifies an Id for this model. Default id is {@link EpoxyModel#NO_ID}. Will automatically
   * create a unique id based on the hashCode of all of the given numbers.
   */
  HistoryEmptyHolderBuilder id(@Nullable Number... ids);

  /**
   * Specifies an id for this model. Default id is {@link EpoxyModel#NO_ID}.
   */
  HistoryEmptyHolderBuilder id(long id);

  /**
   * Set a different layout to use for this model. Default is view_holder_empty_history layout.
   */
  HistoryEmptyHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a listener that will be called after the model has been bound.
   */
  HistoryEmptyHolderBuilder onBind(
      OnModelBoundListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onModelBoundListener);

  /**
   * Set a listener that will be called immediately after the model has been unbound.
   */
  HistoryEmptyHolderBuilder onUnbind(
      OnModelUnboundListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onModelUnboundListener);

  /**
   * Set a listener that will be called when this model is visible on screen
   */
  HistoryEmptyHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a listener that will be more granularly called when this model's visibility changes
   */
  HistoryEmptyHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onModelVisibilityChangedListener);

  /**
   * @param spanSizeCallback A SpanSizeCallback for this model, used to override the span size
   * of this model's position in a grid layout.
   */
  HistoryEmptyHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
