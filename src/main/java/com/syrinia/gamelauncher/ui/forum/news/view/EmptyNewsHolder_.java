/*
 * Turns EmptyNewsHolder into a complete Epoxy model for the empty news list item. It keeps
 * optional bind, unbind and visibility callbacks beside the inherited click listener, and every
 * setter returns this so calls can chain. Setters call onMutation() before changing a field, and
 * addTo() registers the model for debug validation. The pre- and post-bind hooks then check that
 * nothing changed between adding and binding. Equality and hashing look only at whether each
 * callback is set, not at which instance, so rebuilding the list with fresh lambdas does not by
 * itself make two models differ.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmptyNewsHolder_ extends EmptyNewsHolder implements GeneratedModel<EmptyNewsHolder.ViewHolder>, EmptyNewsHolderBuilder {
  /**
   * Callback that handlePostBind runs after each bind; null means none is set, and reset() returns
   * it to null.
   */
  private OnModelBoundListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> onBindListener;

  private OnModelUnboundListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model first; addWithDebugValidation then backs the
    // validateStateHasNotChangedSinceAdded checks made in both bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyNewsHolder_)) {
      return false;
    }
    // The base comparison covers id, layout and the other EpoxyModel state; only the callbacks
    // declared here are checked below.
    if (!super.equals(o)) {
      return false;
    }
    EmptyNewsHolder_ that = (EmptyNewsHolder_) o;
    // Only null versus non-null is compared for each callback. Two models holding different
    // lambdas still compare equal, while one with a callback and one without do not.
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
    // The inherited click listener follows the same nullness-only rule as the lifecycle callbacks.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each field folds in a 1 or 0 with factor 31 to match equals. With super.hashCode() of 0 and
    // only onBindListener set, the value runs 1, 31, 961, 29791 and ends at 923521.
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return new StringBuilder("EmptyNewsHolder_{}").append(super.toString()).toString();
  }

  @Override
  protected EmptyNewsHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is not used, and each call builds a fresh empty holder.
    return new EmptyNewsHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // layout() can replace this resource for a single model.
    return R.layout.view_holder_empty_news;
  }

  @Override
  public void handlePostBind(final EmptyNewsHolder.ViewHolder object, int position) {
    // The bind callback runs before validation, so a callback that changes this model during bind
    // is caught by the check that follows it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyNewsHolder.ViewHolder object,
      final int position) {
    // This fails if any setter changed the model after addTo() but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmptyNewsHolder_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this typed as EmptyNewsHolder_, so a
    // chain keeps access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public EmptyNewsHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyNewsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyNewsHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyNewsHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public EmptyNewsHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyNewsHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyNewsHolder_ listener(Function0<Unit> listener) {
    // onMutation() must come before the assignment so the change is checked against the state
    // recorded when the model was added.
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the current click callback, which may be null after reset().
   */
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public EmptyNewsHolder_ onBind(OnModelBoundListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public EmptyNewsHolder_ onUnbind(OnModelUnboundListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public EmptyNewsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public EmptyNewsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyNewsHolder_, EmptyNewsHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public EmptyNewsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyNewsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyNewsHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmptyNewsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyNewsHolder_ reset() {
    // Clears every callback, including the inherited listener, before the base reset, so a reused
    // instance keeps none of its earlier handlers.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EmptyNewsHolder.ViewHolder object) {
    // The base unbind runs first, and the unbind callback only sees the holder after that work.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyNewsHolder.ViewHolder object) {
    // Here the callback runs before the base handler, the reverse of the order in unbind().
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyNewsHolder.ViewHolder object) {
    // The callback receives the same percentages and pixel sizes that are then passed on to the
    // base handler.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
