/*
 * Implements TipsHolderBuilder as an Epoxy model for a list of tips, laid out with
 * view_holder_tips by default. Setters call onMutation, store into fields inherited from
 * TipsHolder, and return this. equals and hashCode compare tips by value and the callback and four
 * optional listeners only by whether they are set, which decides when Epoxy rebinds the item.
 * Bind, unbind and visibility hooks forward to those listeners. addTo records the state that the
 * pre- and post-bind checks later compare against.
 */
package com.syrinia.gamelauncher.ui.launcher.view;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TipsHolder_ extends TipsHolder implements GeneratedModel<TipsHolder.ViewHolder>, TipsHolderBuilder {
  /**
   * Four optional listeners, null until their setter is called and nulled again by reset.
   */
  private OnModelBoundListener<TipsHolder_, TipsHolder.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TipsHolder_, TipsHolder.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TipsHolder_, TipsHolder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TipsHolder_, TipsHolder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the state checked at bind time is the state the model had when it
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TipsHolder_)) return false;
    // Base state such as the id is compared before the fields held here.
    if (!super.equals(o)) return false;
    TipsHolder_ that = (TipsHolder_) o;
    // Only null-ness matters for listeners, so a new lambda on each build does not make the models
    // differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // tips uses List.equals, so two lists with equal Tip elements in the same order match, and a
    // null list only matches another null.
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      return false;
    }
    // The tips callback also counts only by whether it is set.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Six steps that follow equals. With all fields null the result is super.hashCode() times 31
    // to the sixth power. Setting only listener adds exactly 1, since it is the last step and is
    // never multiplied.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tips != null ? tips.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints tips but none of the listeners.
    return "TipsHolder_{" +
        "tips=" + tips +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Returned unless layout(int) sets another resource.
    return R.layout.view_holder_tips;
  }

  @Override
  protected TipsHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // Ignores parent and returns a new holder each time.
    return new TipsHolder.ViewHolder();
  }

  @Override
  public void handlePostBind(final TipsHolder.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Running the listener before the check lets a listener that mutates this model during bind
      // be reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TipsHolder.ViewHolder object, final int position) {
    // Reports setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TipsHolder_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads delegate to the base model and
    // return this as TipsHolder_ so chained calls keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public TipsHolder_ listener(Function1<? super List<Tip>, Unit> listener) {
    // onMutation precedes every write so the base model sees each change before the field is
    // replaced.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public TipsHolder_ onBind(OnModelBoundListener<TipsHolder_, TipsHolder.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsHolder_ onUnbind(OnModelUnboundListener<TipsHolder_, TipsHolder.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsHolder_ reset() {
    // Clears every field held here before the base state, without calling onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.tips = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public TipsHolder_ tips(List<Tip> tips) {
    onMutation();
    this.tips = tips;
    return this;
  }

  @Override
  public TipsHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TipsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TipsHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TipsHolder.ViewHolder holder) {
    // Base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Getters only read the fields and do not call onMutation.
   */
  public Function1<? super List<Tip>, Unit> listener() {
    return listener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TipsHolder.ViewHolder holder) {
    // The listener is told before the base model handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TipsHolder.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityChanged: listener first, then the base model.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TipsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public List<Tip> tips() {
    return tips;
  }

  @Override
  public TipsHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<TipsHolder_, TipsHolder.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TipsHolder_, TipsHolder.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TipsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TipsHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TipsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TipsHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TipsHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TipsHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
