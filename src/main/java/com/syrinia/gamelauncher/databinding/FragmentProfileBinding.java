/*
 * Binds the fragment_profile layout: six ProfileSettingView action rows and a TextView used as a
 * divider, under a FrameLayout root. inflate builds the view tree and defers to bind, which
 * fetches each required view by id in a fixed order. bind either returns the binding or throws for
 * the first id that is absent. All fields are final and set once, so a binding keeps referring to
 * the one view tree it was built from.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.ui.profile.ProfileSettingView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProfileSettingView actionAbout;

  @NonNull
  public final ProfileSettingView actionAdFree;

  @NonNull
  public final ProfileSettingView actionLogout;

  @NonNull
  public final ProfileSettingView actionPostProfile;

  @NonNull
  public final ProfileSettingView actionPrivacyPolicy;

  @NonNull
  public final ProfileSettingView actionSetting;

  @NonNull
  public final TextView moreDivider;

  /**
   * No null checks are done here; bind verifies that every view exists before calling this
   * constructor.
   */
  public FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileSettingView actionAbout, @NonNull ProfileSettingView actionAdFree,
      @NonNull ProfileSettingView actionLogout, @NonNull ProfileSettingView actionPostProfile,
      @NonNull ProfileSettingView actionPrivacyPolicy, @NonNull ProfileSettingView actionSetting,
      @NonNull TextView moreDivider) {
    this.rootView = rootView;
    this.actionAbout = actionAbout;
    this.actionAdFree = actionAdFree;
    this.actionLogout = actionLogout;
    this.actionPostProfile = actionPostProfile;
    this.actionPrivacyPolicy = actionPrivacyPolicy;
    this.actionSetting = actionSetting;
    this.moreDivider = moreDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself for bind, while parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // If actionLogout is missing, id still equals R.id.actionLogout when the break jumps to the
    // throw below, and actionPostProfile and the later views are never looked up.
    missingId: {
      id = R.id.actionAbout;
      ProfileSettingView actionAbout = ViewBindings.findChildViewById(rootView, id);
      if (actionAbout == null) {
        break missingId;
      }

      id = R.id.actionAdFree;
      ProfileSettingView actionAdFree = ViewBindings.findChildViewById(rootView, id);
      if (actionAdFree == null) {
        break missingId;
      }

      id = R.id.actionLogout;
      ProfileSettingView actionLogout = ViewBindings.findChildViewById(rootView, id);
      if (actionLogout == null) {
        break missingId;
      }

      id = R.id.actionPostProfile;
      ProfileSettingView actionPostProfile = ViewBindings.findChildViewById(rootView, id);
      if (actionPostProfile == null) {
        break missingId;
      }

      id = R.id.actionPrivacyPolicy;
      ProfileSettingView actionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.actionSetting;
      ProfileSettingView actionSetting = ViewBindings.findChildViewById(rootView, id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.moreDivider;
      TextView moreDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDivider == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException
      // instead of the named exception.
      return new FragmentProfileBinding((FrameLayout) rootView, actionAbout, actionAdFree,
          actionLogout, actionPostProfile, actionPrivacyPolicy, actionSetting, moreDivider);
    }
    // Only reached via a break. id holds the failed lookup and is expanded to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
