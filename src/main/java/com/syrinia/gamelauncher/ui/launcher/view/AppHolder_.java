/*
 * Implements AppHolderBuilder as an Epoxy model for one App icon, laid out with
 * view_holder_game_icon by default. Each setter calls onMutation, stores its value in a field
 * inherited from AppHolder, and returns this for chaining. equals and hashCode decide when Epoxy
 * treats the item as changed: the App is compared by value, while each listener counts only by
 * whether it is set. The bind, unbind and visibility hooks forward to optional listeners held
 * here. addTo and the pre- and post-bind checks catch changes made after the model joined a
 * controller.
 */
package com.syrinia.gamelauncher.ui.launcher.view;

import android.view.View;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class AppHolder_ extends AppHolder implements GeneratedModel<AppHolder.ViewHolder>, AppHolderBuilder {
  /**
   * Four optional listeners, set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<AppHolder_, AppHolder.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AppHolder_, AppHolder.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AppHolder_, AppHolder.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AppHolder_, AppHolder.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the state the model has when it joins the controller is what
    // the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppHolder_)) return false;
    // Base state is compared first; the fields below can only narrow equality further.
    if (!super.equals(o)) return false;
    AppHolder_ that = (AppHolder_) o;
    // Listeners are compared only by whether they are set, so swapping one lambda for another
    // leaves two models equal and does not by itself mark the item as changed.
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
    // app is the only field compared by value; two models whose app is null both pass this step.
    if (app != null ? !app.equals(that.app) : that.app != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and app adds its own hash. With every field null
    // the result is super.hashCode() times 31 to the seventh power. Setting only the bound
    // listener adds 31 to the sixth power, since its 1 is multiplied by 31 in each of the six
    // later steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (app != null ? app.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only app is printed; the listeners are left out.
    return "AppHolder_{" +
        "app=" + app +
        "}" + super.toString();
  }

  @Override
  public AppHolder_ app(App app) {
    // onMutation runs before the write, so the base model sees the change while the old value is
    // still in place.
    onMutation();
    this.app = app;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different resource.
    return R.layout.view_holder_game_icon;
  }

  @Override
  protected AppHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // parent is not used; a fresh holder is returned on each call.
    return new AppHolder.ViewHolder();
  }

  @Override
  public void handlePostBind(final AppHolder.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes this model during
      // bind is reported with the message below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppHolder.ViewHolder object, final int position) {
    // Reports setter calls made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppHolder_ hide() {
    // hide, show, layout and spanSizeOverride only pass to the base model; the overrides narrow
    // the return type to AppHolder_ so chains keep their type.
    super.hide();
    return this;
  }

  @Override
  public AppHolder_ listener(Function3<? super Float, ? super Float, ? super App, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public AppHolder_ longClickListener(Function2<? super App, ? super View, Unit> longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  @Override
  public AppHolder_ onBind(OnModelBoundListener<AppHolder_, AppHolder.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppHolder_ onUnbind(OnModelUnboundListener<AppHolder_, AppHolder.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppHolder_ reset() {
    // All optional state is cleared before super.reset, leaving the model as if newly built;
    // unlike the setters, it does not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.app = null;
    this.listener = null;
    this.longClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public AppHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AppHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(AppHolder.ViewHolder holder) {
    // The base unbind finishes first, and only then does the unbound listener see the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Read-only accessors; they do not call onMutation.
   */
  public App app() {
    return app;
  }

  public Function3<? super Float, ? super Float, ? super App, Unit> listener() {
    return listener;
  }

  public Function2<? super App, ? super View, Unit> longClickListener() {
    return longClickListener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AppHolder.ViewHolder holder) {
    // The listener hears the change before the base model handles it, which is the reverse of the
    // order in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppHolder.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AppHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<AppHolder_, AppHolder.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppHolder_, AppHolder.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppHolder_ id(long id) {
    // Each id overload only passes its values to the base model and returns this as AppHolder_.
    super.id(id);
    return this;
  }

  @Override
  public AppHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
