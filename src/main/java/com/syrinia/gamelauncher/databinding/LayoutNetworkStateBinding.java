/*
 * Abstract data-binding base for layout_network_state, exposing an error TextView, a ProgressBar
 * and a retry Button. Subclasses pass those views through the protected constructor, and all
 * inflate and bind overloads resolve through ViewDataBinding with R.layout.layout_network_state,
 * returning this type.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrinia.gamelauncher.R;

/**
 * Binds the list footer that shows loading, an error message and a retry button.
 */
public abstract class LayoutNetworkStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * Fields are set straight from the arguments in this order; the caller supplies views already
   * cast to these types.
   */
  protected LayoutNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNetworkStateBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated layout_network_state hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkStateBinding>inflateInternal(inflater, R.layout.layout_network_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as giving inflateInternal a null parent and false for attach.
    return ViewDataBinding.<LayoutNetworkStateBinding>inflateInternal(inflater, R.layout.layout_network_state, null, false, component);
  }

  @Deprecated
  public static LayoutNetworkStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNetworkStateBinding)bind(component, view, R.layout.layout_network_state);
  }
}
