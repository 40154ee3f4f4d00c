/*
 * Declares the chained setters used to configure a list item model for one App: the App itself, a
 * callback that receives two Float values and the App, and a long-click callback that receives the
 * App and its View. It also covers the item id, layout, span size, and the bind, unbind and
 * visibility listeners. Every setter returns the builder, so calls chain in any order, and
 * AppHolder_ implements it.
 */
package com.syrinia.gamelauncher.ui.launcher.view;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.app.entity.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface AppHolderBuilder {
  AppHolderBuilder app(App app);

  AppHolderBuilder id(long id);

  AppHolderBuilder id(long id1, long id2);

  AppHolderBuilder id(@Nullable CharSequence key);

  AppHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Each id overload keys the item from a different mix of numbers and text, and all of them
   * return the builder for chaining.
   */
  AppHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AppHolderBuilder id(@Nullable Number... ids);

  AppHolderBuilder layout(@LayoutRes int layoutRes);

  AppHolderBuilder listener(Function3<? super Float, ? super Float, ? super App, Unit> listener);

  AppHolderBuilder longClickListener(Function2<? super App, ? super View, Unit> longClickListener);

  AppHolderBuilder onBind(
      OnModelBoundListener<AppHolder_, AppHolder.ViewHolder> listener);

  AppHolderBuilder onUnbind(OnModelUnboundListener<AppHolder_, AppHolder.ViewHolder> listener);

  AppHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppHolder_, AppHolder.ViewHolder> listener);

  AppHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppHolder_, AppHolder.ViewHolder> listener);

  AppHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
