/*
 * Declares the chained setters that configure one app-selection row model before it is added to an
 * Epoxy controller; each method returns the builder so calls can be strung together. The id
 * overloads set the stable key Epoxy uses to match a row across builds, the four listener methods
 * attach lifecycle callbacks, and app and listener supply the row's data and a callback that
 * receives an App.
 */
package com.syrinia.gamelauncher.ui.selection.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.app.entity.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AppSelectHolderBuilder {
  AppSelectHolderBuilder id(long id);

  AppSelectHolderBuilder id(long id1, long id2);

  AppSelectHolderBuilder id(@Nullable CharSequence key);

  AppSelectHolderBuilder id(@Nullable CharSequence key, long id);

  AppSelectHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AppSelectHolderBuilder id(@Nullable Number... ids);

  AppSelectHolderBuilder onBind(
      OnModelBoundListener<AppSelectHolder_, AppSelectHolder.ViewHolder> changeListener);

  AppSelectHolderBuilder onUnbind(
      OnModelUnboundListener<AppSelectHolder_, AppSelectHolder.ViewHolder> changeListener);

  AppSelectHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppSelectHolder_, AppSelectHolder.ViewHolder> changeListener);

  AppSelectHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppSelectHolder_, AppSelectHolder.ViewHolder> changeListener);

  AppSelectHolderBuilder layout(@LayoutRes int layoutRes);

  AppSelectHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * In the implementing model, App is compared by value in equals, while the listener counts only
   * by whether it is set.
   */
  AppSelectHolderBuilder app(App app);

  AppSelectHolderBuilder listener(Function1<? super App, Unit> listener);
}
