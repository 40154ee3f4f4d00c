/*
 * Declares the chained setters for a game-tag list item model, each returning the builder so calls
 * can be strung together while configuring one TagHolder_. Besides the usual id, layout, listener
 * and span-size setters, it offers tag, which sets the GameTag shown, and onClick, which takes a
 * function that receives that GameTag.
 */
package com.syrinia.gamelauncher.ui.forum.chat.tag;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface implemented by the generated [TagHolder_] model.
 */
public interface TagHolderBuilder {
  TagHolderBuilder layout(@LayoutRes int arg0);

  TagHolderBuilder id(long arg0, long arg1);

  TagHolderBuilder id(@Nullable CharSequence arg0, long arg1);

  /**
   * The id overloads fold numbers or strings into a single model id. Models with equal ids are
   * treated as the same row across list updates.
   */
  TagHolderBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  TagHolderBuilder onBind(
      OnModelBoundListener<TagHolder_, TagHolder.ViewHolder> arg0);

  TagHolderBuilder onUnbind(
      OnModelUnboundListener<TagHolder_, TagHolder.ViewHolder> arg0);

  TagHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TagHolder_, TagHolder.ViewHolder> arg0);

  TagHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TagHolder_, TagHolder.ViewHolder> arg0);

  TagHolderBuilder id(long arg0);

  TagHolderBuilder id(@Nullable CharSequence arg0);

  TagHolderBuilder tag(GameTag tag);

  TagHolderBuilder onClick(Function1<? super GameTag, Unit> onClick);

  TagHolderBuilder id(@Nullable Number... arg0);

  TagHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
}
