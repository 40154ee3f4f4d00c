/*
 * Epoxy model for the empty-history row. It extends HistoryEmptyHolder with optional bind, unbind
 * and visibility listeners, and its fluent setters return this type. Listener setters call
 * onMutation before assigning. handlePreBind and handlePostBind check that the model was not
 * changed after being added to a controller or during bind. equals and hashCode compare only
 * whether each listener is set, so replacing one non-null listener with another does not count as
 * a model change. reset clears the listeners and then the base state.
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

public class HistoryEmptyHolder_ extends HistoryEmptyHolder implements GeneratedModel<HistoryEmptyHolder.ViewHolder>, HistoryEmptyHolderBuilder {
  /**
   * Each listener field is null by default, meaning no callback; the base class has no knowledge
   * of these fields.
   */
  private OnModelBoundListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public HistoryEmptyHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded checks have a reference point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HistoryEmptyHolder_)) return false;
    // Base model state must match first, and only then are the listener presence flags compared.
    if (!super.equals(o)) return false;
    HistoryEmptyHolder_ that = (HistoryEmptyHolder_) o;
    // Compares presence only: two models whose onBind listeners are different non-null objects are
    // still equal here.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals so that equal models share a hash. Example: super hash 0 with only onBind set
    // gives 1, then 31, 961 and 29791.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("HistoryEmptyHolder_{}").append(super.toString()).toString();
  }

  @Override
  protected HistoryEmptyHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is unused, and each holder is created with the no-argument constructor.
    return new HistoryEmptyHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) sets a different resource.
    return R.layout.view_holder_empty_history;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final HistoryEmptyHolder.ViewHolder object, final int position) {
    // Runs before binding and fails if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HistoryEmptyHolder.ViewHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that mutates the model is reported
      // there.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HistoryEmptyHolder_ layout(@LayoutRes int layoutRes) {
    // Overrides only to narrow the return type for chaining; the same applies to show, hide,
    // spanSizeOverride and the id overloads.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryEmptyHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Set a listener that will be called after the model has been bound.
   */
  @Override
  public HistoryEmptyHolder_ onBind(
      OnModelBoundListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onBindListener) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model already added
    // to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public void unbind(HistoryEmptyHolder.ViewHolder object) {
    // Base unbind runs first, so the listener sees the holder after base cleanup.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Set a listener that will be called immediately after {@link #unbind(HistoryEmptyHolder.ViewHolder)}
   */
  @Override
  public HistoryEmptyHolder_ onUnbind(
      OnModelUnboundListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryEmptyHolder.ViewHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the base method, the opposite order to unbind.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Set a listener that will be called when this model is visible on screen
   */
  @Override
  public HistoryEmptyHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, HistoryEmptyHolder.ViewHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the visibility state callback, the listener gets the raw percentages and pixel
      // sizes before the base method sees them.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  /**
   * Set a listener that will be more granularly called when this model's visibility changes
   */
  @Override
  public HistoryEmptyHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryEmptyHolder_, HistoryEmptyHolder.ViewHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public HistoryEmptyHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public HistoryEmptyHolder_ reset() {
    // Listeners are cleared before super.reset, so the whole model returns to its defaults.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }
}
