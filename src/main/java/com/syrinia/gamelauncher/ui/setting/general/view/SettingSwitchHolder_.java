/*
 * Epoxy row model for a setting switch that extends SettingSwitchHolder with chainable setters,
 * four optional lifecycle listeners, and the equality Epoxy uses to diff rows. Each setter that
 * changes row state calls onMutation before writing. handlePreBind and handlePostBind then check
 * that the state has not changed since the model was added to a controller. Equality and hashing
 * compare the setting item by value but listeners only by whether they are set. Unless layout
 * overrides it, rows inflate view_holder_switch_setting.
 */
package com.syrinia.gamelauncher.ui.setting.general.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

public class SettingSwitchHolder_ extends SettingSwitchHolder
        implements GeneratedModel<SettingSwitchHolder.ViewHolder>, SettingSwitchHolderBuilder {
  /**
   * The four listener slots are public and nullable, and null means no callback. They are set only
   * through the chainable on* methods and are cleared by reset.
   */
  public OnModelBoundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> onBindListener;

  public OnModelUnboundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model's state at add time becomes the reference that the
    // later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingSwitchHolder_)) return false;
    if (!super.equals(o)) return false;
    SettingSwitchHolder_ that = (SettingSwitchHolder_) o;
    // Listeners count only by null or non-null, so replacing one lambda with a fresh instance
    // leaves two models equal and does not make Epoxy rebind the row.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The setting item is the one field compared by value, so a changed item marks the row as
    // changed. Two null items are equal.
    if (getSettingItem() != null ? !getSettingItem().equals(that.getSettingItem()) : that.getSettingItem() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. For example, two models that
    // differ only in which non-null onBind lambda they hold hash the same.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getSettingItem() != null ? getSettingItem().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the setting item is printed here; the base class's text follows after the closing
    // brace.
    return "SettingSwitchHolder_{"
        + "settingItem=" + getSettingItem()
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.view_holder_switch_setting;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; every call returns a new, empty ViewHolder.
    return new ViewHolder();
  }

  @Override
  public void handlePostBind(SettingSwitchHolder.ViewHolder object, int position) {
    // The bind listener runs before the check, so a listener that changes this model is caught by
    // the validation that follows with the during-bind message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingSwitchHolder.ViewHolder object,
      int position) {
    // Runs before binding starts and catches edits made to the model between being added and being
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingSwitchHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingSwitchHolder_ listener(@NonNull Function1<? super SettingItem, Unit> listener) {
    // onMutation must run before the field is written so that any change to a model already added
    // to a controller is detected.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public SettingSwitchHolder_ onBind(
      OnModelBoundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ onUnbind(
      OnModelUnboundListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    // reset writes through the super setters without calling onMutation, then lets the base class
    // clear its own state. The listener fields are nulled first.
    super.setSettingItem(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public SettingSwitchHolder_ settingItem(@NonNull SettingItem settingItem) {
    onMutation();
    super.setSettingItem(settingItem);
    return this;
  }

  @Override
  public SettingSwitchHolder_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide and spanSizeOverride only delegate to the base class and narrow the
    // return type for chaining.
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

  @Override
  public void unbind(SettingSwitchHolder.ViewHolder holder) {
    // The base unbind runs first, so the unbind listener sees the holder after the model's own
    // cleanup.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @NonNull
  public Function1<? super SettingItem, Unit> listener() {
    return super.getListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingSwitchHolder.ViewHolder object) {
    // The visibility listener is notified before the base class handles the same event. The
    // state-change handler below uses the same order.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingSwitchHolder.ViewHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @NonNull
  public SettingItem settingItem() {
    return super.getSettingItem();
  }

  @Override
  public SettingSwitchHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingSwitchHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingSwitchHolder_, SettingSwitchHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(long id) {
    // The id overloads only delegate to the base class, keeping SettingSwitchHolder_ as the return
    // type so that chains stay typed.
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
  public SettingSwitchHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SettingSwitchHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
