/*
 * Defines a list row model for a news item that uses the hot-news layout. A controller configures
 * it with chained calls, adds it, and then binds it to a NewsHolder.ViewHolder. Each data and
 * listener setter calls onMutation before writing, and addTo records the model's state. The
 * pre-bind and post-bind hooks then check that the state has not changed since it was recorded, so
 * all configuration must come before adding. Equality and hash code decide whether two builds
 * count as the same row, and listeners count only by whether they are set.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.news.entity.News;
import com.syrinia.gamelauncher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HotNewsHolder_ extends HotNewsHolder implements GeneratedModel<NewsHolder.ViewHolder>, HotNewsHolderBuilder {
  /**
   * Optional callbacks fired from handlePostBind, unbind and the two visibility hooks; each stays
   * null until its setter runs, and reset nulls it again.
   */
  public OnModelBoundListener<HotNewsHolder_, NewsHolder.ViewHolder> boundListener;
  public OnModelUnboundListener<HotNewsHolder_, NewsHolder.ViewHolder> unboundListener;
  public OnModelVisibilityStateChangedListener<HotNewsHolder_, NewsHolder.ViewHolder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<HotNewsHolder_, NewsHolder.ViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records its current state so the later validate
    // calls can tell whether a field changed after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotNewsHolder_)) return false;
    // Base state such as id and layout is compared first, so models with different ids differ
    // whatever their news holds.
    if (!super.equals(o)) return false;
    HotNewsHolder_ that = (HotNewsHolder_) o;
    // Listeners are compared only by whether they are set: two models holding different non-null
    // onBind lambdas are equal here.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // News is compared with its own equals, and two null values count as equal.
    if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
      return false;
    }
    if (getHasRead() != that.getHasRead()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the multiply-by-31 step, mirroring equals: a set
    // listener adds 1 and a missing one adds 0. For example, two models that differ only in
    // hasRead get hashes exactly 31 apart, because hasRead is the second-to-last term and is
    // multiplied once more.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getNews() != null ? getNews().hashCode() : 0);
    result = 31 * result + (getHasRead() ? 1 : 0);
    result = 31 * result + (getListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only news and hasRead appear in the text; the four callbacks and the click listener are left
    // out.
    return "HotNewsHolder_{"
        + "news=" + getNews()
        + ", hasRead=" + getHasRead()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(NewsHolder.ViewHolder holder, int position) {
    // The bound listener runs before validation, so a listener that changes this model makes the
    // check below fail with the during-bind message.
    OnModelBoundListener<HotNewsHolder_, NewsHolder.ViewHolder> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final NewsHolder.ViewHolder object, final int position) {
    // Checks the state recorded by addTo before binding starts, which catches changes made between
    // adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used as the layout when layout is never called on the model.
    return R.layout.view_holder_hot_news;
  }

  @Override
  public HotNewsHolder_ hasRead(boolean hasRead) {
    // onMutation runs before the field is written, which lets the base class see every change and
    // catch one made to a model that has already been added.
    onMutation();
    super.setHasRead(hasRead);
    return this;
  }

  @Override
  public HotNewsHolder_ hide() {
    // The show, hide, layout, spanSizeOverride and id overrides only forward to the base class and
    // return this typed as HotNewsHolder_, so chained calls keep access to the news-specific
    // setters.
    super.hide();
    return this;
  }

  @Override
  public HotNewsHolder_ listener(@NonNull Function1<? super News, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public HotNewsHolder_ news(@NonNull News news) {
    onMutation();
    super.setNews(news);
    return this;
  }

  @Override
  public HotNewsHolder_ onBind(OnModelBoundListener<HotNewsHolder_, NewsHolder.ViewHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HotNewsHolder_ onUnbind(OnModelUnboundListener<HotNewsHolder_, NewsHolder.ViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HotNewsHolder_ reset() {
    // Listener fields are cleared first, then the three data fields, and the base state last,
    // leaving news and listener null and hasRead false.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setNews(null);
    super.setHasRead(false);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public HotNewsHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotNewsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HotNewsHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NewsHolder.ViewHolder holder) {
    // Base unbinding runs before the unbound listener, so the listener sees the holder only after
    // the base class has finished with it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Argument-free overloads of the setters that read the stored values back through the base
   * getters.
   */
  public boolean hasRead() {
    return super.getHasRead();
  }

  @NonNull
  public Function1<? super News, Unit> listener() {
    return super.getListener();
  }

  @NonNull
  public News news() {
    return super.getNews();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewsHolder.ViewHolder holder) {
    // The visibility listener fires before the base class handles the same event.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewsHolder.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public NewsHolder.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a fresh NewsHolder.ViewHolder, the same holder type
    // NewsHolder_ uses.
    return new NewsHolder.ViewHolder();
  }

  @Override
  public HotNewsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotNewsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotNewsHolder_, NewsHolder.ViewHolder> listener) {
    // Like the other listener setters, this goes through onMutation and replaces any earlier
    // listener instead of adding to it.
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HotNewsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotNewsHolder_, NewsHolder.ViewHolder> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HotNewsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotNewsHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotNewsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotNewsHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotNewsHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HotNewsHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
