/*
 * Binds a settings row layout with a ConstraintLayout root, giving typed access to its arrow icon,
 * arrow area and two text views. inflate inflates the layout and calls bind, which looks up each
 * child in field order, stops at the first one absent and throws with that id's resource name;
 * otherwise it returns an instance whose containerView is the root itself.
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

public final class ViewHolderSettingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout arrowInfo;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView selectSetting;

  @NonNull
  public final TextView settingName;

  public ViewHolderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout arrowInfo,
      @NonNull ConstraintLayout containerView, @NonNull TextView selectSetting,
      @NonNull TextView settingName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowInfo = arrowInfo;
    this.containerView = containerView;
    this.selectSetting = selectSetting;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root receives matching layout params; adding to parent happens
    // here when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so after a break it names the missing view; for
    // example with arrowInfo absent, arrowIcon is found, arrowInfo fails, and selectSetting and
    // settingName are never searched.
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

      // Cast instead of lookup because the container is the root; a root of another type throws
      // ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.selectSetting;
      TextView selectSetting = ViewBindings.findChildViewById(rootView, id);
      if (selectSetting == null) {
        break missingId;
      }

      id = R.id.settingName;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      return new ViewHolderSettingBinding((ConstraintLayout) rootView, arrowIcon, arrowInfo,
          containerView, selectSetting, settingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
