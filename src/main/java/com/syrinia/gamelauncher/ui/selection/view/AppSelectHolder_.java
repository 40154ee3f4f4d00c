/*
 * Implements the Epoxy model for one app-selection row: it holds an App, a callback taking that
 * App and four optional lifecycle listeners, and every setter returns this model so it also serves
 * as its builder. A controller configures the model and calls addTo, which records its state.
 * Epoxy later calls handlePreBind and handlePostBind, and both compare the current hashCode with
 * that record, so a setter used after adding is caught. equals and hashCode decide when the list
 * diff sees a row as changed: App is compared by value, and each listener only by whether it is
 * present.
 */
package com.syrinia.gamelauncher.ui.selection.view;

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

public class AppSelectHolder_ extends AppSelectHolder implements GeneratedModel<AppSelectHolder.ViewHolder>, AppSelectHolderBuilder {
  /**
   * Invoked from handlePostBind once the row is bound; null means no bind callback.
   */
  private OnModelBoundListener<AppSelectHolder_, AppSelectHolder.ViewHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AppSelectHolder_, AppSelectHolder.ViewHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AppSelectHolder_, AppSelectHolder.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AppSelectHolder_, AppSelectHolder.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public AppSelectHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model with the controller first; addWithDebugValidation then
    // records the hash that later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppSelectHolder_)) return false;
    // The parent's state, such as id and shown flag, is compared first, so rows with different ids
    // never match even when they hold the same App.
    if (!super.equals(o)) return false;
    AppSelectHolder_ that = (AppSelectHolder_) o;
    // Listeners are compared only by presence: a new listener instance on each build leaves two
    // models equal, but adding or removing one makes them differ.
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
    // The only field compared by value, so App.equals decides whether the row is seen as updated;
    // null matches only null.
    if (app != null ? !app.equals(that.app) : that.app != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so each listener adds 1 or 0 and App adds its own hash. For example, with
    // only the bind listener set, an App whose hash is 7 and no callback, the terms 1, 0, 0, 0, 7,
    // 0 are added in order, each after the running result is multiplied by 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (app != null ? app.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppSelectHolder_{"
        + "app=" + app
        + "}"
        + super.toString();
  }

  @Override
  protected AppSelectHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent view is not used; each call returns a new holder.
    return new AppSelectHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies a different resource.
    return R.layout.view_holder_app_select;
  }

  @Override
  public AppSelectHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppSelectHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppSelectHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppSelectHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppSelectHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppSelectHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppSelectHolder_ onBind(OnModelBoundListener<AppSelectHolder_, AppSelectHolder.ViewHolder> listener) {
    // onMutation runs before the field changes so Epoxy can reject an edit to a model that has
    // already been added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppSelectHolder_ onUnbind(OnModelUnboundListener<AppSelectHolder_, AppSelectHolder.ViewHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppSelectHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppSelectHolder_, AppSelectHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppSelectHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppSelectHolder_, AppSelectHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppSelectHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppSelectHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AppSelectHolder_ app(App app) {
    onMutation();
    this.app = app;
    return this;
  }

  /**
   * Plain getter; reading the value does not run the mutation check.
   */
  public App app() {
    return app;
  }

  @Override
  public AppSelectHolder_ listener(Function1<? super App, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super App, Unit> listener() {
    return listener;
  }

  @Override
  public AppSelectHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AppSelectHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppSelectHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppSelectHolder_ reset() {
    // Clears every listener, the App and the callback before the parent resets its own state, so a
    // reused model starts empty.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.app = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final AppSelectHolder.ViewHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a listener that changes this model during bind is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AppSelectHolder.ViewHolder object,
      final int position) {
    // A setter called between addTo and binding changes the hash and fails here, with the position
    // in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AppSelectHolder.ViewHolder object) {
    // The parent's unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppSelectHolder.ViewHolder object) {
    // Unlike unbind, the listener is told before the parent handles the change; the state-change
    // method below keeps the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppSelectHolder.ViewHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
