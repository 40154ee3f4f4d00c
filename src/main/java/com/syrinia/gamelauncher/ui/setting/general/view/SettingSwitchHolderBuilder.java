/*
 * Fluent builder contract for a settings row that shows a switch, used from Kotlin build blocks to
 * configure one row model per call chain. Each method returns the builder so calls can be chained.
 * The id overloads set the row's identity, settingItem and listener supply its content and
 * callback, and the on* methods attach lifecycle hooks.
 */
package com.syrinia.gamelauncher.ui.setting.general.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.model.setting.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from Kotlin.
 */
@EpoxyBuildScope
public interface SettingSwitchHolderBuilder {
    SettingSwitchHolderBuilder id(long id);

    SettingSwitchHolderBuilder id(long id1, long id2);

    SettingSwitchHolderBuilder id(@Nullable CharSequence key);

    SettingSwitchHolderBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines one required key with any number of further keys into a single identity, so rows
     * can be keyed by several strings at once.
     */
    SettingSwitchHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    SettingSwitchHolderBuilder id(@Nullable Number... ids);

    SettingSwitchHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * Callback that receives the row's SettingItem; it takes the item, not a boolean switch state.
     */
    SettingSwitchHolderBuilder listener(@NonNull Function1<? super SettingItem, Unit> listener);

    /**
     * Hooks are typed to SettingSwitchHolder_, the class that implements this builder, so a
     * callback gets the concrete row model.
     */
    SettingSwitchHolderBuilder onBind(OnModelBoundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener);

    SettingSwitchHolderBuilder onUnbind(OnModelUnboundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener);

    SettingSwitchHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener);

    SettingSwitchHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener);

    SettingSwitchHolderBuilder settingItem(@NonNull SettingItem settingItem);

    SettingSwitchHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
