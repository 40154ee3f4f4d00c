/*
 * Holds the settings for one CarouselNews row in an Epoxy list, records in a bit set which ones
 * were given, and pushes them onto the view when Epoxy binds it. Each setter calls onMutation
 * before storing its value, so Epoxy can tell whether a model changed after it was added to a
 * controller, and addTo refuses a model whose child models were never set. Padding has three
 * exclusive forms and item count two; each setter clears its rivals' bits and values, and bind
 * applies whichever form's bit is set. The two-argument bind compares with the previous model and
 * pushes only values that differ, while unbind runs its listener and then clears the view.
 */
package com.syrinia.gamelauncher.ui.forum.news.view;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class CarouselNewsModel_ extends EpoxyModel<CarouselNews> implements GeneratedModel<CarouselNews>, CarouselNewsModelBuilder {
  /**
   * Listener fields count in equals and hashCode only as null or non-null, so swapping one
   * listener for another does not mark the model as changed.
   */
  private OnModelBoundListener<CarouselNewsModel_, CarouselNews> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CarouselNewsModel_, CarouselNews> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CarouselNewsModel_, CarouselNews> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CarouselNewsModel_, CarouselNews> onVisibilityChangedListener_epoxyGeneratedModel;

  // Bits of set attributes: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount,
  // 3 paddingRes, 4 paddingDp, 5 padding, 6 models.
  private final BitSet setFields = new BitSet(7);

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0.0F;

  private int initialPrefetchItemCount_Int = 0;

  @DimenRes
  private int paddingRes_Int = 0;

  /**
   * -1 means no dp padding was given; bind still passes this default to setPaddingDp when no
   * padding form is set.
   */
  @Dimension(unit = Dimension.DP)
  private int paddingDp_Int = -1;

  @Nullable
  private Carousel.Padding padding_Padding = null;

  /**
   * models rejects null, but reset sets this back to null, so it is null until models is called
   * again.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models_List;

  /**
   * super.addTo registers the model first and addWithDebugValidation records its state for the
   * later validateStateHasNotChangedSinceAdded checks; only then is bit 6 checked, so a missing
   * models call fails at add time rather than at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setFields.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Takes every span of the row: in a grid of 4 spans, the carousel gets all 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Epoxy's diffing uses this to decide whether a row needs rebinding, so every attribute that
   * bind applies is compared here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselNewsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselNewsModel_ that = (CarouselNewsModel_) o;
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
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare treats two NaNs as equal and +0.0f and -0.0f as different, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  /**
   * The view is built in code by buildView, so there is no layout resource; this and layout(int)
   * both throw if one is asked for or set.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals with the 31 multiplier, so equal models give equal hashes.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hasFixedSize_Boolean ? 1 : 0);
    // Both +0.0f and -0.0f hash to 0, because != sees them as equal; NaN goes through
    // floatToIntBits, which gives every NaN the same bits, in line with Float.compare in equals.
    _result = 31 * _result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    _result = 31 * _result + initialPrefetchItemCount_Int;
    _result = 31 * _result + paddingRes_Int;
    _result = 31 * _result + paddingDp_Int;
    _result = 31 * _result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    _result = 31 * _result + (models_List != null ? models_List.hashCode() : 0);
    return _result;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public String toString() {
    // Lists every attribute value but none of the listeners, then appends the base model's text.
    return "CarouselNewsModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }

  @Override
  public CarouselNews buildView(ViewGroup parent) {
    // The view is built in code; MarginLayoutParams(-1, -2) is MATCH_PARENT width and WRAP_CONTENT
    // height, so the row spans the parent's width.
    CarouselNews v = new CarouselNews(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save the view's state on unbind and restore it when the row is bound again.
    return true;
  }

  @Override
  public void handlePostBind(final CarouselNews object, int position) {
    // The bound listener runs after the attributes are applied; the check that follows fails if
    // that listener changed the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselNews object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CarouselNewsModel_ hasFixedSize(boolean hasFixedSize) {
    // Bit 0 is recorded, but bind applies hasFixedSize whether or not it is set.
    setFields.set(0);
    this.onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  /**
   * Overridden only to return this type so calls can keep chaining; show, show(boolean),
   * spanSizeOverride and the id overloads do the same.
   */
  @Override
  public CarouselNewsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CarouselNewsModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // A prefetch count displaces any visible-item count: bit 1 is cleared and the float zeroed, so
    // bind takes the prefetch branch.
    setFields.set(2);
    setFields.clear(1);
    this.numViewsToShowOnScreen_Float = 0.0F;
    this.onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  @Override
  public CarouselNewsModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CarouselNewsModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Checked explicitly, because @NonNull is only an annotation and does not stop a null at run
    // time.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFields.set(6);
    this.onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public CarouselNewsModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // The mirror of initialPrefetchItemCount. For example, initialPrefetchItemCount(4) followed by
    // numViewsToShowOnScreen(2.5f) leaves only bit 1 set and the count at 0, so bind calls
    // setNumViewsToShowOnScreen(2.5f).
    setFields.set(1);
    setFields.clear(2);
    this.initialPrefetchItemCount_Int = 0;
    this.onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public CarouselNewsModel_ onBind(
      OnModelBoundListener<CarouselNewsModel_, CarouselNews> listener) {
    // Listener setters call onMutation but set no bit; only the callback methods read these
    // fields.
    this.onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarouselNewsModel_ onUnbind(
      OnModelUnboundListener<CarouselNewsModel_, CarouselNews> listener) {
    this.onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarouselNewsModel_ padding(@Nullable Carousel.Padding padding) {
    // Each padding setter clears the other two bits and restores their defaults (0 for the
    // resource, -1 for dp, null for the object), so at most one padding form is ever marked.
    setFields.set(5);
    setFields.clear(3);
    this.paddingRes_Int = 0;
    setFields.clear(4);
    this.paddingDp_Int = -1;
    this.onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Override
  public CarouselNewsModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    setFields.set(4);
    setFields.clear(3);
    this.paddingRes_Int = 0;
    setFields.clear(5);
    this.padding_Padding = null;
    this.onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Override
  public CarouselNewsModel_ paddingRes(@DimenRes int paddingRes) {
    setFields.set(3);
    setFields.clear(4);
    this.paddingDp_Int = -1;
    setFields.clear(5);
    this.padding_Padding = null;
    this.onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @Override
  public CarouselNewsModel_ reset() {
    // Returns every listener, bit and attribute to its starting value, including the required
    // models list, before the base reset.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFields.clear();
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0.0F;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = -1;
    this.padding_Padding = null;
    this.models_List = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CarouselNews object) {
    // The base unbind and the listener both run before the view's clear(), so the listener still
    // gets the view as it was bound.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final CarouselNews object) {
    super.bind(object);
    // Padding is chosen by bit in this order: resource, then dp, then Padding object; with none
    // set, the default -1 goes to setPaddingDp.
    if (setFields.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }    else     if (setFields.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }    else     if (setFields.get(5)) {
      object.setPadding(padding_Padding);
    }    else     {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    // With neither count set, setNumViewsToShowOnScreen receives the default 0.0F.
    if (setFields.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }    else     if (setFields.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }    else     {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final CarouselNews object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare with, so every attribute is
    // applied as in bind(object).
    if (!(previousModel instanceof CarouselNewsModel_)) {
      bind(object);
      return;
    }
    CarouselNewsModel_ that = (CarouselNewsModel_) previousModel;
    super.bind(object);
    // Each padding branch pushes its value only when it differs from the previous model's field.
    // For example, previous paddingDp 8 and this paddingDp 8 makes no call; this paddingDp 12
    // calls setPaddingDp(12).
    if (setFields.get(3)) {
      int paddingRes = this.paddingRes_Int;
      if (paddingRes != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else     if (setFields.get(4)) {
      int paddingDp = this.paddingDp_Int;
      if (paddingDp != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else     if (setFields.get(5)) {
      // A Padding object is compared only if the previous model also used one; if the previous
      // model used another form, the view got that form, so the object is always set.
      if (that.setFields.get(5)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else     if (that.setFields.get(3) || that.setFields.get(4) || that.setFields.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }
    boolean hasFixedSize = this.hasFixedSize_Boolean;
    if (hasFixedSize != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    // Counts follow the padding pattern: the value set now is pushed only if it differs from the
    // previous model's, and the default 0.0F is pushed only when the previous model set a count
    // and this one does not.
    if (setFields.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else     if (setFields.get(2)) {
      int initialPrefetchItemCount = this.initialPrefetchItemCount_Int;
      if (initialPrefetchItemCount != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else     if (that.setFields.get(1) || that.setFields.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Child lists are compared with List.equals, so a new list holding equal models does not call
    // setModels.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselNews object) {
    // The model's own listener runs before the base class handles the event; the same order holds
    // in onVisibilityStateChanged.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselNews object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CarouselNewsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselNewsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CarouselNewsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain getters; models() returns the list as stored, which is null after reset until models is
   * called again.
   */
  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public CarouselNewsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselNewsModel_, CarouselNews> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CarouselNewsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselNewsModel_, CarouselNews> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CarouselNewsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselNewsModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselNewsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselNewsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselNewsModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CarouselNewsModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * getDefaultLayout throws, so there is no layout id to report here and 0 is returned instead.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
