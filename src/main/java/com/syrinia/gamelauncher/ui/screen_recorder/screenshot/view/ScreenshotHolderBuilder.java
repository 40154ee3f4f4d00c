/*
 * Fluent setters for the Epoxy list model that shows one ScreenshotItem, implemented by
 * ScreenshotHolder_. Every method returns the builder, so calls chain in a single expression, and
 * the callback setters accept listeners typed to ScreenshotHolder_ and its ViewHolder.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.model.record.ScreenshotItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ScreenshotHolderBuilder {
  /**
   * The id overloads all set the model's single long id. The key and multi-value forms are
   * combined into that one number by Epoxy, so the same arguments always give the same id.
   */
  ScreenshotHolderBuilder id(long id);

  ScreenshotHolderBuilder id(long id1, long id2);

  ScreenshotHolderBuilder id(@Nullable CharSequence key);

  ScreenshotHolderBuilder id(@Nullable CharSequence key, long id);

  ScreenshotHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ScreenshotHolderBuilder id(@Nullable Number... ids);

  ScreenshotHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes a Kotlin function that receives a ScreenshotItem and returns Unit; storing it does not
   * call it.
   */
  ScreenshotHolderBuilder listener(Function1<? super ScreenshotItem, Unit> listener);

  ScreenshotHolderBuilder model(ScreenshotItem model);

  ScreenshotHolderBuilder onBind(
      OnModelBoundListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener);

  ScreenshotHolderBuilder onUnbind(
      OnModelUnboundListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener);

  ScreenshotHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener);

  ScreenshotHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScreenshotHolder_, ScreenshotHolder.ViewHolder> listener);

  /**
   * Passing null leaves the model without its own span size callback.
   */
  ScreenshotHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
