/*
 * List item model for a game tag that stores the GameTag and click handler declared on TagHolder,
 * plus optional bind, unbind and visibility listeners, and hooks them into the list library's
 * lifecycle. Every setter calls onMutation before writing, and handlePreBind and handlePostBind
 * check that the model's state has not changed since it was added. equals and hashCode decide
 * whether a row must be redrawn: they compare the tag by value but the listeners and the click
 * handler only by whether they are set.
 */
package com.syrinia.gamelauncher.ui.forum.chat.tag;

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
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TagHolder_ extends TagHolder implements GeneratedModel<TagHolder.ViewHolder>,
    TagHolderBuilder {
  /**
   * equals looks only at whether each listener is set, so swapping one non-null listener for
   * another is not seen as a model change.
   */
  private OnModelBoundListener<TagHolder_, ViewHolder> bindListener;

  private OnModelUnboundListener<TagHolder_, ViewHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<TagHolder_, ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<TagHolder_, ViewHolder> visibilityListener;

  public TagHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after registration so the debug check has a recorded state to compare later changes
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public TagHolder_ tag(GameTag tag) {
    // onMutation must come before the write. With debug validation on, it throws if the model is
    // already added to a controller, which catches illegal late changes.
    onMutation();
    this.tag = tag;
    return this;
  }

  public GameTag tag() {
    return tag;
  }

  public Function1<? super GameTag, Unit> onClick() {
    return onClick;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object,
      final int position) {
    // Compares the current state with the state recorded in addTo. A mismatch means a setter ran
    // between adding and binding, and the error reports the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewHolder object, final int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // Checked after the bind listener runs, so a listener that changes the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener runs before TagHolder's handling. unbind below uses the reverse
    // order and calls the superclass first.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(final ViewHolder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TagHolder_ onClick(Function1<? super GameTag, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public TagHolder_ reset() {
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.tag = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public TagHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TagHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TagHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TagHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TagHolder_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TagHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TagHolder_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TagHolder_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TagHolder_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TagHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TagHolder_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public TagHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TagHolder_, TagHolder.ViewHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public TagHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TagHolder_, TagHolder.ViewHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public TagHolder_ onBind(
      OnModelBoundListener<TagHolder_, TagHolder.ViewHolder> bindListener) {
    onMutation();
    this.bindListener = bindListener;
    return this;
  }

  @Override
  public TagHolder_ onUnbind(
      OnModelUnboundListener<TagHolder_, TagHolder.ViewHolder> unbindListener) {
    onMutation();
    this.unbindListener = unbindListener;
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(android.view.ViewParent parent) {
    return new ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when no layout was set through layout().
    return R.layout.view_holder_tag;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TagHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TagHolder_ that = (TagHolder_) o;
    // Function objects compare by identity, so a new lambda on each rebuild would make every model
    // look changed. Comparing only presence avoids that, but two models that differ only in which
    // non-null handler they hold count as equal.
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
    // The tag is the only field compared by value, through GameTag.equals. Two null tags are
    // equal; one null and one non-null are not.
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with only a bind listener set and a
    // superclass hash h, result becomes 31*h + 1 before the next terms.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the tag, followed by the superclass string. Listeners and the click handler are
    // left out.
    return "TagHolder_{" +
        "tag=" + tag +
        "}" + super.toString();
  }
}
