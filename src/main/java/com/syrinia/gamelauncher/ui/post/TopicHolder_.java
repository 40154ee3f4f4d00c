/*
 * Epoxy model for one topic row, combining TopicHolder with the TopicHolderBuilder methods and
 * four optional listeners. Each setter calls onMutation before writing, so Epoxy can report
 * changes made after the model was added to a controller. handlePreBind and handlePostBind
 * re-check that state around binding. equals and hashCode compare app by value but compare the
 * listeners and clickListener only by whether they are set, so swapping one lambda for another
 * does not count as a change. reset nulls every field before the superclass resets its own state.
 */
package com.syrinia.gamelauncher.ui.post;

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
import com.syrinia.core_repo.app.entity.App;
import com.syrinia.gamelauncher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TopicHolder_ extends TopicHolder implements GeneratedModel<TopicHolder.ViewHolder>, TopicHolderBuilder {
  /**
   * Each listener stays null until set through its builder method and is invoked only when
   * non-null.
   */
  private OnModelBoundListener<TopicHolder_, TopicHolder.ViewHolder> bindListener;
  private OnModelUnboundListener<TopicHolder_, TopicHolder.ViewHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<TopicHolder_, TopicHolder.ViewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<TopicHolder_, TopicHolder.ViewHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, this records the state that later validation compares
    // against to detect mutations.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicHolder_)) return false;
    // Base model state must match before any field of this class is compared.
    if (!super.equals(o)) return false;
    TopicHolder_ that = (TopicHolder_) o;
    // Listeners are compared only on presence: two models that both have a bind listener are equal
    // even if the listeners differ, so freshly created lambdas alone do not force a rebind.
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
    // app is the only field compared by value, and two null apps count as equal.
    if (app != null ? !app.equals(that.app) : that.app != null) {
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
    // Mirrors equals: each listener term adds 1 when set and 0 when not, keeping hashCode
    // consistent with the presence-only comparison. For example, with only a bind listener set and
    // app null, the terms folded after super are 1, 0, 0, 0, 0, 0, each applied as result = 31 *
    // result + term.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (app != null ? app.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only app is printed, followed by the superclass string.
    return "TopicHolder_{" +
        "app=" + app +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TopicHolder.ViewHolder object, final int position) {
    // Fails if the model's state differs from when it was added, which catches mutations made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopicHolder.ViewHolder object, int position) {
    if (bindListener != null) {
      // The bind listener runs after the bind. The check that follows then catches any model
      // change made during the bind or by the listener itself.
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TopicHolder.ViewHolder object) {
    // Superclass unbind work runs first, and the unbind listener is called afterwards.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TopicHolder_ app(App app) {
    // onMutation must come before the write, so a change to a model already added is reported
    // rather than silently applied.
    onMutation();
    this.app = app;
    return this;
  }

  /**
   * Plain read with no onMutation, since it changes no state.
   */
  public App app() {
    return this.app;
  }

  @Override
  public TopicHolder_ clickListener(Function1<? super App, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super App, Unit> clickListener() {
    return this.clickListener;
  }

  @Override
  public TopicHolder_ id(long id) {
    // The id overloads only forward to the superclass and narrow the return type for chaining.
    // They do not call onMutation here, leaving any such check to the superclass.
    super.id(id);
    return this;
  }

  @Override
  public TopicHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicHolder_ show() {
    // show and hide likewise forward to the superclass and return this model typed as
    // TopicHolder_.
    super.show();
    return this;
  }

  @Override
  public TopicHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopicHolder_ onBind(
      OnModelBoundListener<TopicHolder_, TopicHolder.ViewHolder> listener) {
    // Same onMutation-then-assign pattern as app. Because equals checks only presence, replacing
    // one non-null listener with another leaves the model equal.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public TopicHolder_ onUnbind(
          OnModelUnboundListener<TopicHolder_, TopicHolder.ViewHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TopicHolder_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TopicHolder_, TopicHolder.ViewHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TopicHolder_ onVisibilityChanged(
          OnModelVisibilityChangedListener<TopicHolder_, TopicHolder.ViewHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicHolder.ViewHolder object) {
    if (visibilityListener != null) {
      // The attached listener is called before the superclass handling and receives this model,
      // the holder, and the visible percentages and sizes.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicHolder.ViewHolder object) {
    if (visibilityStateListener != null) {
      // Same order as above: the listener is called first, then the superclass.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicHolder_ reset() {
    // Clears every field without calling onMutation, then lets the superclass reset its own state.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.app = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout(...) was not called on the model.
    return R.layout.view_holder_topic;
  }

  @Override
  protected TopicHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // Each call returns a new holder instance rather than reusing one.
    return new TopicHolder.ViewHolder();
  }
}
