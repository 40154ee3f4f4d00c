/*
 * Holds typed references to the eleven required views of the activity_login layout, under its
 * ConstraintLayout root. Both inflate overloads build the layout unattached, attach it to parent
 * only when asked, and pass the root to bind. bind finds each view by id in a fixed order and
 * stops at the first absent one, throwing with that id's resource name. Otherwise it builds a
 * binding whose fields are all non-null.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.gamelauncher.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed back by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFacebookLogin;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final TextView clauseTextView;

  @NonNull
  public final FrameLayout fbContainer;

  @NonNull
  public final FrameLayout googleContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView loadingHint;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * bind is the checked path to this constructor; the constructor assigns fields as given and
   * validates nothing itself.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFacebookLogin, @NonNull MaterialButton btnGoogleLogin,
      @NonNull TextView clauseTextView, @NonNull FrameLayout fbContainer,
      @NonNull FrameLayout googleContainer, @NonNull TextView hint, @NonNull ImageView iconClose,
      @NonNull LottieAnimationView loading, @NonNull TextView loadingHint, @NonNull ImageView logo,
      @NonNull RelativeLayout progressView) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.clauseTextView = clauseTextView;
    this.fbContainer = fbContainer;
    this.googleContainer = googleContainer;
    this.hint = hint;
    this.iconClose = iconClose;
    this.loading = loading;
    this.loadingHint = loadingHint;
    this.logo = logo;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true; the inflate call above never
    // attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below
    // with id unchanged.
    missingId: {
      // The check order sets which id is reported: with btnGoogleLogin and logo both absent, the
      // message names btnGoogleLogin because it is looked up first.
      id = R.id.btnFacebookLogin;
      MaterialButton btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      MaterialButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.clauseTextView;
      TextView clauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (clauseTextView == null) {
        break missingId;
      }

      id = R.id.fbContainer;
      FrameLayout fbContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbContainer == null) {
        break missingId;
      }

      id = R.id.googleContainer;
      FrameLayout googleContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than a missing-view error.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingHint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnFacebookLogin, btnGoogleLogin,
          clauseTextView, fbContainer, googleContainer, hint, iconClose, loading, loadingHint, logo,
          progressView);
    }
    // getResourceName turns the id of the failed lookup into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
