/*
 * Epoxy model for the empty-record row, adding optional bind, unbind and visibility listeners to
 * EmptyRecordHolder. Every listener setter calls onMutation before it writes. handlePreBind and
 * handlePostBind check that the model's state did not change between being added and being bound,
 * or during bind. equals and hashCode look only at whether each listener is set, which keeps
 * controller diffs stable when a new lambda instance replaces an old one. reset clears the
 * listeners, then resets the parent.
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

public class EmptyRecordHolder_ extends EmptyRecordHolder implements GeneratedModel<EmptyRecordHolder.ViewHolder>, EmptyRecordHolderBuilder {
  private OnModelBoundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onBindListener;

  private OnModelUnboundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onVisibilityChangedListener;

  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // With debug validation on, Epoxy records the model's state when it is added, which the bind
    // checks later compare against.
    addWithDebugValidation(epoxyController);
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof EmptyRecordHolder_))
      return false;
    if (!super.equals(o))
      return false;
    EmptyRecordHolder_ that = (EmptyRecordHolder_)o;
    // Presence only: two models whose listeners are different objects are equal, but a model with
    // onBind set differs from one without it.
    if ((this.onBindListener == null) != (that.onBindListener == null))
      return false;
    if ((this.onUnbindListener == null) != (that.onUnbindListener == null))
      return false;
    if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
      return false;
    return ((this.onVisibilityChangedListener == null) == (that.onVisibilityChangedListener == null));
  }

  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by hashing presence bits. With parent hash h and only onBind set: 31h+1, then
    // 961h+31, 29791h+961, and finally 923521h+29791.
    result = 31 * result + ((this.onBindListener != null) ? 1 : 0);
    result = 31 * result + ((this.onUnbindListener != null) ? 1 : 0);
    result = 31 * result + ((this.onVisibilityStateChangedListener != null) ? 1 : 0);
    return 31 * result + ((this.onVisibilityChangedListener != null) ? 1 : 0);
  }

  public String toString() {
    return new StringBuilder("EmptyRecordHolder_{}").append(super.toString()).toString();
  }

  protected EmptyRecordHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent argument is ignored, and each call returns a new holder.
    return new EmptyRecordHolder.ViewHolder();
  }

  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_holder_empty_record;
  }

  public void handlePostBind(EmptyRecordHolder.ViewHolder object, int position) {
    OnModelBoundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> listener = this.onBindListener;
    // The listener runs before the check, so a listener that changes the model can fail the
    // "changed during the bind call" validation.
    if (listener != null)
      listener.onModelBound(this, object, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EmptyRecordHolder.ViewHolder object, int position) {
    // Runs before binding, so a change made after addTo and before bind is caught before any view
    // is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public EmptyRecordHolder_ hide() {
    super.hide();
    return this;
  }

  public EmptyRecordHolder_ id(long id) {
    super.id(id);
    return this;
  }

  public EmptyRecordHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public EmptyRecordHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public EmptyRecordHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public EmptyRecordHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  public EmptyRecordHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public EmptyRecordHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EmptyRecordHolder_ onBind(OnModelBoundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onBind) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is flagged first.
    onMutation();
    this.onBindListener = onBind;
    return this;
  }

  public EmptyRecordHolder_ onUnbind(OnModelUnboundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onUnbind) {
    onMutation();
    this.onUnbindListener = onUnbind;
    return this;
  }

  public EmptyRecordHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  public EmptyRecordHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  public EmptyRecordHolder_ show() {
    super.show();
    return this;
  }

  public EmptyRecordHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public EmptyRecordHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public void unbind(EmptyRecordHolder.ViewHolder holder) {
    // The parent's unbind runs first; the user listener then gets the same holder.
    super.unbind(holder);
    OnModelUnboundListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> listener = this.onUnbindListener;
    if (listener != null)
      listener.onModelUnbound(this, holder);
  }

  public EmptyRecordHolder_ reset() {
    // Clears only the listeners this class adds, then lets the parent reset its own state, so a
    // reused model starts with no callbacks.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState, EmptyRecordHolder.ViewHolder holder) {
    OnModelVisibilityStateChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> listener = this.onVisibilityStateChangedListener;
    // The user listener fires before the parent's handler, the reverse of the order in unbind.
    if (listener != null)
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EmptyRecordHolder.ViewHolder holder) {
    OnModelVisibilityChangedListener<EmptyRecordHolder_, EmptyRecordHolder.ViewHolder> listener = this.onVisibilityChangedListener;
    // Percentages and pixel sizes are passed through unchanged, first to the listener and then to
    // the parent.
    if (listener != null)
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
