/*
 * Chained setup interface for the record-row Epoxy model RecordHolder_, setting its id, layout,
 * RecordItem, two RecordItem callbacks and the usual Epoxy lifecycle listeners; every method
 * returns the builder.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.model.record.RecordItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RecordHolderBuilder {
  /**
   * Any id overload fixes the row's Epoxy identity. Use the same key for the same record across
   * rebuilds, so that diffing updates the row instead of replacing it.
   */
  RecordHolderBuilder id(long id);

  RecordHolderBuilder id(long id1, long id2);

  RecordHolderBuilder id(@Nullable CharSequence key);

  RecordHolderBuilder id(@Nullable CharSequence key, long id);

  RecordHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  RecordHolderBuilder id(@Nullable Number... ids);

  RecordHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * A Kotlin function type, so a Java lambda passed here must return Unit.INSTANCE.
   */
  RecordHolderBuilder listener(Function1<? super RecordItem, Unit> listener);

  /**
   * Set separately from listener with the same RecordItem argument, so each callback can be
   * changed without touching the other.
   */
  RecordHolderBuilder menuListener(Function1<? super RecordItem, Unit> menuListener);

  RecordHolderBuilder onBind(OnModelBoundListener<RecordHolder_, RecordHolder.ViewHolder> onBind);

  RecordHolderBuilder onUnbind(OnModelUnboundListener<RecordHolder_, RecordHolder.ViewHolder> onUnbind);

  RecordHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordHolder_, RecordHolder.ViewHolder> onVisibilityChanged);

  RecordHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordHolder_, RecordHolder.ViewHolder> onVisibilityStateChanged);

  /**
   * The RecordItem value that the row's model holds, passed as is.
   */
  RecordHolderBuilder recordItem(RecordItem recordItem);

  RecordHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
