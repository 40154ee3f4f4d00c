/*
 * Epoxy model for one row of the history list, built on HistoryHolder, that adds chainable setters
 * for the history record, the click callback and four lifecycle listeners. Each setter calls
 * onMutation before it writes, so a model that a controller already holds cannot change quietly.
 * Binding runs in this order: handlePreBind checks the state, the superclass binds, then
 * handlePostBind fires the bound listener and checks again. Unbinding runs the superclass first
 * and then the unbound listener. equals and hashCode drive Epoxy's diffing: the history record is
 * compared by value, but callbacks count only as present or absent.
 */
package com.syrinia.gamelauncher.ui.history.view;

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
import com.syrinia.core_repo.AppHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HistoryHolder_ extends HistoryHolder
    implements GeneratedModel<HistoryHolder.ViewHolder>, HistoryHolderBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback, and equals looks only at
   * whether it is set.
   */
  private OnModelBoundListener<HistoryHolder_, ViewHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryHolder_, ViewHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryHolder_, ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryHolder_, ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at the moment of adding, so the later validateStateHasNotChangedSinceAdded
    // calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings("unchecked")
  public HistoryHolder_ onBind(
      OnModelBoundListener<HistoryHolder_, ViewHolder> listener) {
    // onMutation runs before the write, so a model already added to a controller is rejected
    // before its field changes; the same order holds in every setter below.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HistoryHolder_ onUnbind(
      OnModelUnboundListener<HistoryHolder_, ViewHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HistoryHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryHolder_, ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HistoryHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryHolder_, ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryHolder_ history(AppHistory history) {
    onMutation();
    // Read during binding and compared by value in equals, so replacing it with an equal record
    // does not count as a change.
    this.history = history;
    return this;
  }

  public AppHistory history() {
    return this.history;
  }

  @Override
  public HistoryHolder_ listener(Function0<Unit> listener) {
    onMutation();
    // Only whether a callback is set affects equality, so passing a new lambda in place of another
    // non-null one does not by itself make Epoxy rebind the row.
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return this.listener;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryHolder_ that = (HistoryHolder_) o;
    // Listeners are compared only by being null or not: two models with different non-null bound
    // listeners still count as equal.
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
    // Null-safe value comparison: two null histories are equal, and a null history against a
    // non-null one is not.
    if (history != null ? !history.equals(that.history) : that.history != null) {
      return false;
    }
    // The click callback follows the same presence-only rule as the listeners.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 or 0, which matches the presence-only equals, so equal models hash
    // alike; for example, with every callback null and history null, the result is
    // super.hashCode() times 31 to the sixth power.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (history != null ? history.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the history record, followed by the superclass text; callbacks are left out.
    return "HistoryHolder_{" +
        "history=" + history +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryHolder.ViewHolder object,
      final int position) {
    // Fails if the model's state differs from what it was when the controller added it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HistoryHolder.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught by
    // that check.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HistoryHolder_ id(long id) {
    // Each id and layout overload below delegates to the superclass and returns this with the
    // subclass type, so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public HistoryHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HistoryHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HistoryHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HistoryHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryHolder_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HistoryHolder_ reset() {
    // Clears every callback and the history before the superclass resets its own state, leaving
    // the model as if new.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.history = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryHolder.ViewHolder object) {
    // The user listener sees the visibility state before the superclass handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HistoryHolder.ViewHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(HistoryHolder.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after it has been
    // released.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected HistoryHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is not used; each call returns a fresh holder.
    return new ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) sets a different resource.
    return R.layout.view_holder_history;
  }
}
