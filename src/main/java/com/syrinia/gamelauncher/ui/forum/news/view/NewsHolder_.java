/*
 * Defines the list row model for an ordinary news item, drawn with the news layout and bound to a
 * NewsHolder.ViewHolder. Callers set news, hasRead, a click listener and optional lifecycle
 * callbacks through chained setters, then add the model to a controller. Adding records the
 * model's state, and both bind hooks compare against that record, so a change after adding is
 * reported at bind time. equals and hashCode tell the controller whether a rebuilt row differs
 * from the previous one.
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

public class NewsHolder_ extends NewsHolder implements GeneratedModel<NewsHolder.ViewHolder>, NewsHolderBuilder {
  /**
   * Lifecycle callbacks that stay null unless set; they are read in handlePostBind, unbind,
   * onVisibilityStateChanged and onVisibilityChanged.
   */
  public OnModelBoundListener<NewsHolder_, NewsHolder.ViewHolder> boundListener;
  public OnModelUnboundListener<NewsHolder_, NewsHolder.ViewHolder> unboundListener;
  public OnModelVisibilityStateChangedListener<NewsHolder_, NewsHolder.ViewHolder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<NewsHolder_, NewsHolder.ViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that the snapshot taken here reflects the model exactly as it was
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewsHolder_)) return false;
    if (!super.equals(o)) return false;
    NewsHolder_ that = (NewsHolder_) o;
    // Each callback counts only as present or absent, so replacing one non-null lambda with
    // another does not make two models unequal.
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
    if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
      return false;
    }
    // The boolean is compared directly; a row that flips from unread to read is therefore a
    // different model.
    if (getHasRead() != that.getHasRead()) {
      return false;
    }
    // The click listener is likewise judged by nullness alone, never by which function it holds.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and adds seven terms in the same order as equals. With no
    // callbacks, no news, hasRead false and no listener, every added term is 0, so the result is
    // the base hash times 31 to the seventh power.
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
    // Callbacks and the click listener are omitted from the text; the base description follows the
    // closing brace.
    return "NewsHolder_{"
        + "news=" + getNews()
        + ", hasRead=" + getHasRead()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(NewsHolder.ViewHolder holder, int position) {
    // The field is copied to a local before the null check, and the callback gets this model, the
    // holder and the position. Validation comes afterwards so that changes the callback makes are
    // caught too.
    OnModelBoundListener<NewsHolder_, NewsHolder.ViewHolder> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final NewsHolder.ViewHolder object, final int position) {
    // Reports a change made after addTo but before this bind began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Fallback layout used when no layout resource was set.
    return R.layout.view_holder_news;
  }

  @Override
  public NewsHolder_ hasRead(boolean hasRead) {
    // Every data setter goes through onMutation first, so the base class can flag a write to a
    // model that has already been added.
    onMutation();
    super.setHasRead(hasRead);
    return this;
  }

  @Override
  public NewsHolder_ hide() {
    // These show, hide, layout and spanSizeOverride overrides only forward to the base class and
    // narrow the return type to NewsHolder_ for chaining.
    super.hide();
    return this;
  }

  @Override
  public NewsHolder_ listener(@NonNull Function1<? super News, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public NewsHolder_ news(@NonNull News news) {
    onMutation();
    super.setNews(news);
    return this;
  }

  @Override
  public NewsHolder_ onBind(OnModelBoundListener<NewsHolder_, NewsHolder.ViewHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NewsHolder_ onUnbind(OnModelUnboundListener<NewsHolder_, NewsHolder.ViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NewsHolder_ reset() {
    // Clears the callbacks, then sets news and listener to null and hasRead to false, and only
    // then resets the base state.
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
  public NewsHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public NewsHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NewsHolder.ViewHolder holder) {
    // The base unbind finishes before the unbound callback sees the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Reads back the stored values; these share names with the setters but take no argument.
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
    // The listener is told before the base class handles the new visibility state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewsHolder.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      // Forwards the visible fractions and pixel sizes in the listener's own argument order, then
      // lets the base class handle them.
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public NewsHolder.ViewHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and builds a new, empty holder for each call.
    return new NewsHolder.ViewHolder();
  }

  @Override
  public NewsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsHolder_, NewsHolder.ViewHolder> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public NewsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewsHolder_, NewsHolder.ViewHolder> listener) {
    // Setting a new listener discards any earlier one.
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  /**
   * Each id overload hands its values to the base id and returns this typed as NewsHolder_.
   */
  @Override
  public NewsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewsHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewsHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
