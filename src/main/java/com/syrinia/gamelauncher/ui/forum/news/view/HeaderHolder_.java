/*
 * Turns HeaderHolder into a complete Epoxy model for the news header row. It adds optional bind,
 * unbind and visibility callbacks, unlike the empty-news model it has no click listener of its
 * own. Setters call onMutation() before assignment, and addTo() enables the debug checks that the
 * bind hooks rely on to catch changes made after adding or during binding. Equality and hashing
 * consider only whether each callback is present, so new lambda instances on each rebuild do not
 * make the model look changed.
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

public class HeaderHolder_ extends HeaderHolder implements GeneratedModel<HeaderHolder.ViewHolder>, HeaderHolderBuilder {
  /**
   * Called from handlePostBind with the model, holder and adapter position, when it is set.
   */
  private OnModelBoundListener<HeaderHolder_, HeaderHolder.ViewHolder> onBindListener;

  private OnModelUnboundListener<HeaderHolder_, HeaderHolder.ViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<HeaderHolder_, HeaderHolder.ViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HeaderHolder_, HeaderHolder.ViewHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached when the validation used by the bind
    // hooks is set up.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderHolder_)) {
      return false;
    }
    // Id, layout and other inherited state are compared by the base class; only the four callbacks
    // are checked here.
    if (!super.equals(o)) {
      return false;
    }
    HeaderHolder_ that = (HeaderHolder_) o;
    // Callback identity is ignored and only presence counts, so swapping one non-null callback for
    // another keeps the models equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Four presence flags are folded in with factor 31, keeping this consistent with equals. With
    // a base hash of 0 and only onBindListener set, the result goes 1, 31, 961 and ends at 29791.
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return new StringBuilder("HeaderHolder_{}").append(super.toString()).toString();
  }

  @Override
  protected HeaderHolder.ViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent argument is ignored and a new, empty holder is returned each time.
    return new HeaderHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The fixed header layout, used unless layout() sets another.
    return R.layout.view_holder_news_header;
  }

  @Override
  public void handlePostBind(final HeaderHolder.ViewHolder object, int position) {
    // The listener is invoked before validation, so any change it makes to this model is reported
    // by the check on the next line.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderHolder.ViewHolder object,
      final int position) {
    // Fails when the model was changed after addTo() and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderHolder_ id(long id) {
    // The id overloads delegate to EpoxyModel and return this as HeaderHolder_, so chained calls
    // keep the narrower type.
    super.id(id);
    return this;
  }

  @Override
  public HeaderHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public HeaderHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderHolder_ onBind(OnModelBoundListener<HeaderHolder_, HeaderHolder.ViewHolder> listener) {
    // onMutation() is called before the field changes so the change can be checked against the
    // model's added state.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public HeaderHolder_ onUnbind(OnModelUnboundListener<HeaderHolder_, HeaderHolder.ViewHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public HeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderHolder_, HeaderHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderHolder_, HeaderHolder.ViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeaderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderHolder_ reset() {
    // All four callbacks are cleared before the base reset, so a reused model carries no handlers
    // from earlier use.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(HeaderHolder.ViewHolder object) {
    // The base unbind finishes before the unbind callback is told.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderHolder.ViewHolder object) {
    // The callback sees the new state before the base handler processes it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderHolder.ViewHolder object) {
    // Receives the visible fractions and pixel sizes before they are passed to the base handler.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
