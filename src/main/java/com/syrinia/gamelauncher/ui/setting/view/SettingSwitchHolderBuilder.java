/*
 * Declares the chained setters that configure one switch-style settings row model before it is
 * added to an Epoxy controller; each method returns the builder so calls can be strung together.
 * It takes the same SettingItem data and SettingItem callback as the plain settings row, but its
 * lifecycle listeners are typed to SettingSwitchHolder_ and its ViewHolder. The id overloads set
 * the stable key Epoxy uses to match the row across builds.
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

public interface SettingSwitchHolderBuilder {
  SettingSwitchHolderBuilder id(long id);

  SettingSwitchHolderBuilder id(long id1, long id2);

  SettingSwitchHolderBuilder id(@Nullable CharSequence key);

  SettingSwitchHolderBuilder id(@Nullable CharSequence key, long id);

  SettingSwitchHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SettingSwitchHolderBuilder id(@Nullable Number... ids);

  SettingSwitchHolderBuilder onBind(
      OnModelBoundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> changeListener);

  SettingSwitchHolderBuilder onUnbind(
      OnModelUnboundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> changeListener);

  SettingSwitchHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> changeListener);

  SettingSwitchHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> changeListener);

  SettingSwitchHolderBuilder layout(@LayoutRes int layoutRes);

  SettingSwitchHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The item given here is the row's data, and the same type is what the callback below receives.
   */
  SettingSwitchHolderBuilder settingItem(SettingItem settingItem);

  SettingSwitchHolderBuilder listener(Function1<? super SettingItem, Unit> listener);
}
