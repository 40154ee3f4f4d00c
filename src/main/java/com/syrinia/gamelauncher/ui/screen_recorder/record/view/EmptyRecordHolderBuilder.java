/*
 * Chained setup interface for the empty-record Epoxy model: every method returns the builder so
 * calls can be strung together, and EmptyRecordHolder_ implements it with return types narrowed to
 * itself.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmptyRecordHolderBuilder {
  /**
   * The id overloads give the model its stable Epoxy identity from numbers, strings or both. Epoxy
   * treats models with equal ids as the same row when it diffs the list.
   */
  EmptyRecordHolderBuilder id(long id);

  EmptyRecordHolderBuilder id(long id1, long id2);

  EmptyRecordHolderBuilder id(@Nullable CharSequence key);

  EmptyRecordHolderBuilder id(@Nullable CharSequence key, long id);

  EmptyRecordHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  EmptyRecordHolderBuilder id(@Nullable Number... ids);

  EmptyRecordHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bind, unbind and visibility listeners receive both the model and its ViewHolder.
   */
  EmptyRecordHolderBuilder onBind(OnModelBoundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onBind);

  EmptyRecordHolderBuilder onUnbind(OnModelUnboundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onUnbind);

  EmptyRecordHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onVisibilityChanged);

  EmptyRecordHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onVisibilityStateChanged);

  /**
   * Passing null drops any override, so the model takes Epoxy's default span size.
   */
  EmptyRecordHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
