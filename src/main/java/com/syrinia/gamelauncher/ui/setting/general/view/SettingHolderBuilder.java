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
 * Builder for setting rows. Each row needs an id that is unique within its controller. The id
 * overloads combine the given keys into that single id.
 */
@EpoxyBuildScope
public interface SettingHolderBuilder {

    /**
     * Sets the id for this model.
     */
    SettingHolderBuilder id(@Nullable CharSequence key);

    /**
     * Sets the id for this model.
     */
    SettingHolderBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * Sets the id for this model.
     */
    SettingHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Sets the id for this model.
     */
    SettingHolderBuilder id(@Nullable Number... keys);

    /**
     * Sets the id for this model.
     */
    SettingHolderBuilder id(long id);

    /**
     * Sets the id for this model.
     */
    SettingHolderBuilder id(long id1, long id2);

    /**
     * Sets the layout for this model.
     */
    SettingHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets a custom SpanSizeCallback to be used with this model.
     */
    SettingHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Required. The item takes part in model equality, so a different item makes the row bind
     * again.
     */
    SettingHolderBuilder settingItem(@NonNull SettingItem settingItem);

    /**
     * Required. Only whether a listener is set is compared, so swapping one listener for another
     * does not cause a rebind.
     */
    SettingHolderBuilder listener(@NonNull Function1<? super SettingItem, Unit> listener);

    /**
     * Sets a listener that will be called when this model is bound to a view.
     */
    SettingHolderBuilder onBind(OnModelBoundListener<SettingHolder_, SettingHolder.ViewHolder> listener);

    /**
     * Sets a listener that will be called when this model is unbound from a view.
     */
    SettingHolderBuilder onUnbind(OnModelUnboundListener<SettingHolder_, SettingHolder.ViewHolder> listener);

    /**
     * Sets a listener that will be called when the visibility of this model's view changes.
     */
    SettingHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingHolder_, SettingHolder.ViewHolder> listener);

    /**
     * Sets a listener that will be called when the visibility state of this model's view changes
     */
    SettingHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingHolder_, SettingHolder.ViewHolder> listener);
}
