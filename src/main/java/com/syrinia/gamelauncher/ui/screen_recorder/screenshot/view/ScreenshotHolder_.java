/*
 * Epoxy model for one screenshot row: it holds a ScreenshotItem, a listener function and up to
 * four optional lifecycle callbacks, and inflates view_holder_screenshot into a
 * ScreenshotHolder.ViewHolder. Each setter calls onMutation before writing. Once the model is
 * added to a controller, a change then fails fast rather than going unnoticed. addTo records the
 * model's state. handlePreBind and handlePostBind check that the hashCode still matches it around
 * the bind, and the bound, unbound and visibility callbacks run around the superclass's own
 * handling. equals and hashCode compare the item by value but the listeners only by whether they
 * are set.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot.view;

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
import com.syrinia.gamelauncher.model.record.ScreenshotItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScreenshotHolder_ extends ScreenshotHolder implements GeneratedModel<ScreenshotHolder.ViewHolder>, ScreenshotHolderBuilder {
  /**
   * The four callback fields stay null until their setters run, and reset puts them back to null.
   */
  private OnModelBoundListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public ScreenshotHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is registered first; this records the state that the
    // later validate calls compare against.
    addWithDebugValidation(controller);
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScreenshotHolder_)) return false;
    // The superclass's fields are compared first, so two models differing there are never equal.
    if (!super.equals(o)) return false;
    ScreenshotHolder_ that = (ScreenshotHolder_) o;
    // Only null versus non-null is compared for each callback and the listener. Two models holding
    // different non-null lambdas count as equal, so a new lambda on each rebuild does not make
    // Epoxy's diff rebind the row.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Null-safe comparison: two null items are equal, and otherwise ScreenshotItem.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, adding 1 or 0 per callback. For example, with a superclass hash of 0, only
    // onBind set and a null item, the steps give 1, 31, 961, 29791, 923521 and then 28629151.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the item, followed by the superclass's string.
    return "ScreenshotHolder_{" +
        "model=" + model +
        "}" + super.toString();
  }

  @Override
  protected ScreenshotHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is ignored; every bind target starts as an empty ViewHolder.
    return new ScreenshotHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout() has not supplied another resource.
    return R.layout.view_holder_screenshot;
  }

  @Override
  public void handlePostBind(ScreenshotHolder.ViewHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bound callback runs after the row has been bound, with the adapter position.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // Fails if the bind or the callback above changed the model's state since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ScreenshotHolder.ViewHolder object, int position) {
    // Catches changes made after addTo but before this bind started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public ScreenshotHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ScreenshotHolder_ listener(Function1<? super ScreenshotItem, Unit> listener) {
    // Must come before the write. On a model already added to a controller it throws, so the field
    // is never changed behind Epoxy's back. Every setter below follows the same order.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public ScreenshotHolder_ model(ScreenshotItem model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public ScreenshotHolder_ onBind(
      OnModelBoundListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScreenshotHolder_ onUnbind(
      OnModelUnboundListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScreenshotHolder_ reset() {
    // Clears every field this class adds before the superclass restores its own defaults.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public ScreenshotHolder_ layout(@LayoutRes int layoutRes) {
    // Re-declared only to return ScreenshotHolder_, so chained calls keep the concrete type. The
    // same holds for hide, show and spanSizeOverride.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScreenshotHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ScreenshotHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ScreenshotHolder.ViewHolder object) {
    // The superclass unbinds first, and the unbound callback then sees the holder after that work.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getter paired with the listener setter; it does not trigger onMutation.
   */
  public Function1<? super ScreenshotItem, Unit> listener() {
    return listener;
  }

  public ScreenshotItem model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleLeft, ScreenshotHolder.ViewHolder object) {
    // The callback gets the visible percentages and offsets before the superclass handles them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ScreenshotHolder.ViewHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The callback sees the new state before the superclass's handling.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScreenshotHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScreenshotHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScreenshotHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScreenshotHolder_ id(long id) {
    // Each id overload hands its arguments to the base id logic and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ScreenshotHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScreenshotHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScreenshotHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScreenshotHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ScreenshotHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
