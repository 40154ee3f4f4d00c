/*
 * Binds the loading overlay layout: a RelativeLayout root, exposed as container too, with a Lottie
 * animation view and a progress message text. inflate passes the inflated root to bind, which
 * looks up loading then progressMessage and throws with the first missing view's resource name.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.gamelauncher.R;

public final class ViewOxoLoadingBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root itself, cast in bind; not a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView progressMessage;

  public ViewOxoLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView loading,
      @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOxoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOxoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent; it is
    // added only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_oxo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOxoLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.loading;
      // The search covers descendants of rootView; if loading is absent, progressMessage is not
      // looked up and the message names loading's id.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      return new ViewOxoLoadingBinding((RelativeLayout) rootView, container, loading,
          progressMessage);
    }
    // getResourceName yields a name such as package:id/progressMessage, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
