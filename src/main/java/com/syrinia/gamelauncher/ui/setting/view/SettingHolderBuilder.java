/*
 * Declares the chained setters that configure one settings row model before it is added to an
 * Epoxy controller; each method returns the builder so calls can be strung together. The id
 * overloads set the stable key Epoxy uses to match a row across builds, the listener methods
 * attach lifecycle callbacks typed to SettingHolder_, and settingItem and listener supply the
 * row's data and a callback that receives a SettingItem.
 */
package com.syrinia.gamelauncher.ui.setting.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.model.setting.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SettingHolderBuilder {
  SettingHolderBuilder id(long id);

  SettingHolderBuilder id(long id1, long id2);

  SettingHolderBuilder id(@Nullable CharSequence key);

  SettingHolderBuilder id(@Nullable CharSequence key, long id);

  SettingHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SettingHolderBuilder id(@Nullable Number... ids);

  SettingHolderBuilder onBind(
      OnModelBoundListener<SettingHolder_, SettingHolder.ViewHolder> changeListener);

  SettingHolderBuilder onUnbind(
      OnModelUnboundListener<SettingHolder_, SettingHolder.ViewHolder> changeListener);

  SettingHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingHolder_, SettingHolder.ViewHolder> changeListener);

  SettingHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingHolder_, SettingHolder.ViewHolder> changeListener);

  SettingHolderBuilder layout(@LayoutRes int layoutRes);

  SettingHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * In the implementing model, the SettingItem is compared by value in equals, while the listener
   * counts only by whether it is set.
   */
  SettingHolderBuilder settingItem(SettingItem settingItem);

  SettingHolderBuilder listener(Function1<? super SettingItem, Unit> listener);
}
