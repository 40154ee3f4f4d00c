/*
 * Binds the profile settings row layout, a ConstraintLayout root with an arrow icon and area, a
 * setting icon, and title and subtitle texts. inflate inflates the layout and hands the root to
 * bind, which checks the five child views in field order and throws with the resource name of the
 * first one not found; the root is cast and stored both as rootView and containerView.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewProfileSettingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout arrowInfo;

  /**
   * The same view as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingSubTitle;

  @NonNull
  public final TextView settingTitle;

  /**
   * Takes the views as given without checking them; bind is what ensures each one exists.
   */
  public ViewProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout arrowInfo,
      @NonNull ConstraintLayout containerView, @NonNull ImageView settingIcon,
      @NonNull TextView settingSubTitle, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowInfo = arrowInfo;
    this.containerView = containerView;
    this.settingIcon = settingIcon;
    this.settingSubTitle = settingSubTitle;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the root is added to parent when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports that view; for example if settingIcon
    // is missing, arrowIcon and arrowInfo were found and the two text views are never searched.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrowInfo;
      LinearLayout arrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrowInfo == null) {
        break missingId;
      }

      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settingSubTitle;
      TextView settingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSubTitle == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      return new ViewProfileSettingBinding((ConstraintLayout) rootView, arrowIcon, arrowInfo,
          containerView, settingIcon, settingSubTitle, settingTitle);
    }
    // Converts the id to a name such as package:id/settingTitle for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
