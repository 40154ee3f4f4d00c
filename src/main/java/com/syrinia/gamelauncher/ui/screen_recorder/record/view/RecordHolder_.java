/*
 * Epoxy model for one screen-recording row. It holds a RecordItem plus a tap callback and a menu
 * callback, and an EpoxyController sets these through chainable setters before addTo registers the
 * model. Each setter calls onMutation first, and the pre-bind and post-bind hooks check that the
 * state has not changed since the model was added. equals and hashCode compare the item by value
 * but compare every callback and lifecycle listener only by whether it is set, which decides when
 * Epoxy treats a row as changed. The optional bound, unbound and visibility listeners are called
 * from the matching lifecycle hooks.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.view;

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
import com.syrinia.gamelauncher.model.record.RecordItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RecordHolder_ extends RecordHolder
    implements GeneratedModel<RecordHolder.ViewHolder>, RecordHolderBuilder {
  /**
   * Called after every bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<RecordHolder_, RecordHolder.ViewHolder> boundListener;

  /**
   * Called after the superclass unbind finishes; null means no callback.
   */
  private OnModelUnboundListener<RecordHolder_, RecordHolder.ViewHolder> unboundListener;

  /**
   * Receives visibility state changes before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<RecordHolder_, RecordHolder.ViewHolder> visibilityStateListener;

  /**
   * Receives visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<RecordHolder_, RecordHolder.ViewHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with Epoxy's change validation, which the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecordHolder_ that = (RecordHolder_) o;
    // Listeners are compared only by presence. Two models holding different non-null lambdas count
    // as equal, so swapping a callback alone does not mark the row as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The record item is the only field compared by value, so RecordItem's own equals decides
    // whether a row's content differs.
    if (recordItem != null ? !recordItem.equals(that.recordItem) : that.recordItem != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((menuListener == null) != (that.menuListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set or 0 if null, and the item adds its own hash, so
    // models that are equal always hash alike. For example, setting only listener changes that
    // slot from 0 to 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (recordItem != null ? recordItem.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (menuListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the record item, followed by the superclass text.
    return "RecordHolder_{"
        + "recordItem=" + recordItem
        + "}"
        + super.toString();
  }

  @Override
  protected RecordHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is ignored and the holder is created empty.
    return new RecordHolder.ViewHolder();
  }

  @Override
  public void handlePostBind(final RecordHolder.ViewHolder holder, int position) {
    // The listener runs before the check, so any change it makes to the model is caught by the
    // validation below.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecordHolder.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecordHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecordHolder_ listener(Function1<? super RecordItem, Unit> listener) {
    // onMutation runs before the assignment so Epoxy can detect a change made after the model was
    // added to a controller.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public RecordHolder_ menuListener(Function1<? super RecordItem, Unit> menuListener) {
    onMutation();
    this.menuListener = menuListener;
    return this;
  }

  @Override
  public RecordHolder_ onBind(OnModelBoundListener<RecordHolder_, RecordHolder.ViewHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public RecordHolder_ onUnbind(
      OnModelUnboundListener<RecordHolder_, RecordHolder.ViewHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public RecordHolder_ recordItem(RecordItem recordItem) {
    onMutation();
    this.recordItem = recordItem;
    return this;
  }

  @Override
  public RecordHolder_ reset() {
    // Clears every field set in this class before super.reset restores the base defaults. Unlike
    // the setters, reset does not call onMutation.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    this.recordItem = null;
    this.listener = null;
    this.menuListener = null;
    super.reset();
    return this;
  }

  @Override
  public RecordHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecordHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public RecordHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(RecordHolder.ViewHolder holder) {
    // The superclass unbind runs first and the listener runs after it. This is the reverse of the
    // visibility hooks, where the listener runs before super.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public Function1<? super RecordItem, Unit> listener() {
    return listener;
  }

  public Function1<? super RecordItem, Unit> menuListener() {
    return menuListener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecordHolder.ViewHolder holder) {
    // The listener runs before the superclass sees the new visibility values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecordHolder.ViewHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public RecordItem recordItem() {
    return recordItem;
  }

  @Override
  public RecordHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecordHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecordHolder_, RecordHolder.ViewHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public RecordHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordHolder_, RecordHolder.ViewHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public RecordHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecordHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecordHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecordHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RecordHolder_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout() set another resource.
    return R.layout.view_holder_screen_record;
  }
}
