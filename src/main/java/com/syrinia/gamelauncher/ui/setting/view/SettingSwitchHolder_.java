/*
 * Epoxy list model for one switch-style setting row, adding chainable setters, lifecycle listener
 * hooks and value-based equality to SettingSwitchHolder. A controller builds it by calling
 * settingItem, listener and id, then addTo, which records the model's state. Each later setter
 * calls onMutation, and the pre-bind and post-bind hooks check the state again, so the model must
 * not change once added. The listener fields and the settingItem and listener properties share
 * this state, and reset clears all of them together.
 */
package com.syrinia.gamelauncher.ui.setting.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.model.setting.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see SettingSwitchHolder
 */
public class SettingSwitchHolder_ extends SettingSwitchHolder implements GeneratedModel<SettingSwitchHolder.ViewHolder>, SettingSwitchHolderBuilder {
  /**
   * Called after each bind through handlePostBind. It counts in equals only by being set or not.
   */
  private OnModelBoundListener<SettingSwitchHolder_, ViewHolder> bindListener;

  private OnModelUnboundListener<SettingSwitchHolder_, ViewHolder> unbindListener;

  /**
   * Receives the visibility state from onVisibilityStateChanged before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<SettingSwitchHolder_, ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SettingSwitchHolder_, ViewHolder> visibilityListener;


  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller before debug validation records its state,
    // so the recorded state is that of the added model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Epoxy diffs models with this. settingItem is compared by value, but the listeners only by
   * whether each one is null, so swapping one non-null lambda for another does not trigger a
   * rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingSwitchHolder_)) return false;
    if (!super.equals(o)) return false;
    SettingSwitchHolder_ that = (SettingSwitchHolder_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (settingItem != null ? !settingItem.equals(that.settingItem) : that.settingItem != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds 1 or 0, so two models that are equal under equals also give
   * the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (settingItem != null ? settingItem.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingSwitchHolder_{" +
        "settingItem=" + settingItem +
        "}" + super.toString();
  }

  @Override
  protected ViewHolder createNewHolder() {
    return new ViewHolder();
  }

  /**
   * The bind listener runs first, and then the state check fails if that listener or the bind
   * itself changed the model.
   */
  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingSwitchHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the assignment, so debug validation can report a change to a model that
   * is already added.
   */
  @Override
  public SettingSwitchHolder_ listener(Function1<? super SettingItem, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ onBind(
      OnModelBoundListener<SettingSwitchHolder_, ViewHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ onUnbind(
      OnModelUnboundListener<SettingSwitchHolder_, ViewHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  /**
   * Clears this class's fields before the superclass reset, which leaves the model as if it were
   * newly created.
   */
  @Override
  public SettingSwitchHolder_ reset() {
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.settingItem = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public SettingSwitchHolder_ settingItem(SettingItem settingItem) {
    onMutation();
    this.settingItem = settingItem;
    return this;
  }

  @Override
  public SettingSwitchHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingSwitchHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingSwitchHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The superclass unbind finishes before the unbind listener is told.
   */
  @Override
  public void unbind(ViewHolder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  public Function1<? super SettingItem, Unit> listener() {
    return this.listener;
  }

  /**
   * Used when no layout is set through layout(int).
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_holder_switch_setting;
  }

  /**
   * The user listener sees the percentages and pixel sizes before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SettingItem settingItem() {
    return this.settingItem;
  }

  @Override
  public SettingSwitchHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingSwitchHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingSwitchHolder_, ViewHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingSwitchHolder_, ViewHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Every id overload passes the key to the superclass and returns this, with the subclass type,
   * so calls can chain.
   */
  @Override
  public SettingSwitchHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
