/*
 * Epoxy model for one tip row that adds chained setters and lifecycle callbacks on top of
 * TipContainerHolder. A caller sets tip, clickListener and any listeners, then adds the model to
 * an EpoxyController. Each setter calls onMutation before it writes a field. During binding,
 * handlePreBind and handlePostBind check that the state has not changed since the model was added,
 * and the bind, unbind and visibility hooks pass events on to the stored listeners. equals and
 * hashCode compare the tip by value but compare listeners only by whether they are set.
 */
package com.syrinia.gamelauncher.ui.dialog.tip.view;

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
import com.syrinia.core_repo.tip.Tip;
import com.syrinia.gamelauncher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model representing a holder of tip
 *
 */
public class TipContainerHolder_ extends TipContainerHolder
    implements GeneratedModel<TipContainerHolder.ViewHolder>, TipContainerHolderBuilder {
  /**
   * Optional event callbacks. Each stays null until its setter is called, and reset sets all four
   * back to null.
   */
  private OnModelBoundListener<TipContainerHolder_, TipContainerHolder.ViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TipContainerHolder_, TipContainerHolder.ViewHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TipContainerHolder_, TipContainerHolder.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TipContainerHolder_, TipContainerHolder.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public TipContainerHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so that the state of the added model is in place for the later
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TipContainerHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TipContainerHolder_ that = (TipContainerHolder_) o;
    // Listeners count only as set or unset. Two models with the same tip but different lambdas are
    // equal, so replacing a handler alone does not count as a change to the model.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The tip is compared by value, and a null tip matches only another null tip.
    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each listener adds 1 or 0, never its own hash. For example, with a super
    // hash h and only onBind set, these two steps give 31*h+1 and then 31*(31*h+1).
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tip != null ? tip.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the tip is printed here. The superclass text follows the closing brace.
    return "TipContainerHolder_{"
        + "tip=" + tip
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(TipContainerHolder.ViewHolder holder) {
    // The superclass unbinds first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TipContainerHolder_ clickListener(
      Function1<? super Tip, Unit> clickListener) {
    // onMutation runs before the field is written, so a change made after the model was added goes
    // through Epoxy's mutation check.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super Tip, Unit> clickListener() {
    return clickListener;
  }

  @Override
  protected TipContainerHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is not used. Every model gets a fresh holder with no arguments.
    return new TipContainerHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different resource.
    return R.layout.view_tip_container;
  }

  @Override
  public TipContainerHolder_ tip(Tip tip) {
    onMutation();
    this.tip = tip;
    return this;
  }

  public Tip tip() {
    return tip;
  }

  @Override
  public TipContainerHolder_ onBind(
      OnModelBoundListener<TipContainerHolder_, TipContainerHolder.ViewHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipContainerHolder_ onUnbind(
      OnModelUnboundListener<TipContainerHolder_, TipContainerHolder.ViewHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipContainerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TipContainerHolder_, TipContainerHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipContainerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TipContainerHolder_, TipContainerHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipContainerHolder_ id(@Nullable Number... _epoxyIdHashCodes) {
    // Each id, layout, spanSizeOverride, hide and show override here only calls the EpoxyModel
    // method and returns this as TipContainerHolder_, so calls can stay chained.
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public TipContainerHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TipContainerHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TipContainerHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TipContainerHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TipContainerHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TipContainerHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TipContainerHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TipContainerHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TipContainerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TipContainerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TipContainerHolder_ reset() {
    // Clears every field this class sets, including tip and clickListener, then lets the
    // superclass reset its own state, so the model can be filled again from scratch.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.tip = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TipContainerHolder.ViewHolder object, final int position) {
    // Fails before binding if the model was changed between being added and being bound. The
    // position is passed for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TipContainerHolder.ViewHolder object, int position) {
    // The bind listener runs first. The check after it catches changes made by the bind or by the
    // listener itself.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TipContainerHolder.ViewHolder object) {
    // In both visibility hooks the stored listener is called before the superclass handles the
    // event.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TipContainerHolder.ViewHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
