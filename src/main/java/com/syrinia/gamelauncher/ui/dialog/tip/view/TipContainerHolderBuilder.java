package com.syrinia.gamelauncher.ui.dialog.tip.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.tip.Tip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set a model's attributes.
 *
 */
public interface TipContainerHolderBuilder {

  /**
   * Set the clickListener for this model
   *
   * @param clickListener The listener invoked with the tip of this model
   * <p>

   */
  TipContainerHolderBuilder clickListener(
      Function1<? super Tip, Unit> clickListener);

  /**
   * Set the tip for this model
   *
   * <p>

   */
  TipContainerHolderBuilder tip(Tip tip);

  /**
   * Set an event listener on this model to know when the model's view is bound.
   *
   * <p>

   */
  TipContainerHolderBuilder onBind(
      OnModelBoundListener<TipContainerHolder_, TipContainerHolder.ViewHolder> listener
  );

  /**
   * Set an event listener on this model to know when the model's view is unbound.
   *
   * <p>

   */
  TipContainerHolderBuilder onUnbind(
      OnModelUnboundListener<TipContainerHolder_, TipContainerHolder.ViewHolder> listener
  );

  /**
   * Set an event listener on this model to know when the visible part of the model's view changes.
   *
   * <p>

   */
  TipContainerHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TipContainerHolder_,
                      TipContainerHolder.ViewHolder> listener
  );

  /**
   * Set an event listener on this model to know when the visibility state of the model's view changes.
   *
   * <p>

   */
  TipContainerHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TipContainerHolder_,
                      TipContainerHolder.ViewHolder> listener
  );

  /**
   * Set this model's id from the given numbers.
   */
  TipContainerHolderBuilder id(
      @Nullable Number... others);

  /**
   * A custom layout to inflate and use based on a resource ID.
   *
   * <p>

   */
  TipContainerHolderBuilder layout(
      @LayoutRes int layoutRes
  );

  /**
   * A custom spanSizecallback to override the default behavior.
   *
   * <p>

   */
  TipContainerHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );

  /**
   * Set this model's id to a stable, deterministic identifier
   *
   * <p>

   */
  TipContainerHolderBuilder id(long id);

  /**
   * Set this model's id to a stable, deterministic identifier
   *
   * <p>

   */
  TipContainerHolderBuilder id(long id1, long id2);

  /**
   * Set this model's id to a stable, deterministic identifier
   *
   * <p>

   */
  TipContainerHolderBuilder id(@Nullable CharSequence key);

  /**
   * Set this model's id to a stable, deterministic identifier
   *
   * <p>

   */
  TipContainerHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set this model's id to a stable, deterministic identifier
   *
   * <p>

   */
  TipContainerHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);
}
