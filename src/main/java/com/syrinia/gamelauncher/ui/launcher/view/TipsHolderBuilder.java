/*
 * Declares the chained setters for a list item model that shows a List of Tip values. It covers
 * the tips, a callback that receives a List of Tip, the item id, layout and span size, and the
 * bind, unbind and visibility listeners. Each setter returns the builder so calls chain in any
 * order, and TipsHolder_ implements it.
 */
package com.syrinia.gamelauncher.ui.launcher.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.tip.Tip;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TipsHolderBuilder {
  TipsHolderBuilder id(long id);

  TipsHolderBuilder id(long id1, long id2);

  TipsHolderBuilder id(@Nullable CharSequence key);

  TipsHolderBuilder id(@Nullable CharSequence key, long id);

  TipsHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TipsHolderBuilder id(@Nullable Number... ids);

  TipsHolderBuilder layout(@LayoutRes int layoutRes);

  TipsHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TipsHolderBuilder listener(Function1<? super List<Tip>, Unit> listener);

  /**
   * TipsHolder_.equals compares tips by value, so passing an equal list does not mark the item as
   * changed.
   */
  TipsHolderBuilder tips(List<Tip> tips);

  TipsHolderBuilder onBind(
      OnModelBoundListener<TipsHolder_, TipsHolder.ViewHolder> listener);

  TipsHolderBuilder onUnbind(OnModelUnboundListener<TipsHolder_, TipsHolder.ViewHolder> listener);

  TipsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TipsHolder_, TipsHolder.ViewHolder> listener);

  TipsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TipsHolder_, TipsHolder.ViewHolder> listener);
}
