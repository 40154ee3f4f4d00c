/*
 * Binds the settings layout. It exposes the back icon and its touch area, the settings list, the
 * title text and the title bar by type. inflate creates the tree without letting the inflater
 * attach it and then always calls bind. bind resolves the five IDs in order and passes them with
 * the ConstraintLayout root to the private constructor. The first missing ID aborts binding with
 * an exception that names it.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backTouchArea;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView settingList;

  @NonNull
  public final FontTextView title;

  /**
   * Here titleBar is a FrameLayout found directly. In the screen-recorder layout, by contrast, the
   * titleBar ID refers to an included layout with its own binding.
   */
  @NonNull
  public final FrameLayout titleBar;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout backTouchArea, @NonNull EpoxyRecyclerView settingList,
      @NonNull FontTextView title, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backTouchArea = backTouchArea;
    this.settingList = settingList;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. It is added to explicitly when
    // attachToParent is true, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves its ID available for
    // the error message.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backTouchArea;
      LinearLayout backTouchArea = rootView.findViewById(id);
      if (backTouchArea == null) {
        break missingId;
      }

      id = R.id.settingList;
      EpoxyRecyclerView settingList = rootView.findViewById(id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This requires a ConstraintLayout root and runs only when all five lookups succeeded.
      return new FragmentSettingBinding((ConstraintLayout) rootView, backIcon, backTouchArea,
          settingList, title, titleBar);
    }
    // For example, if the layout lacked settingList, the message would end with
    // com.syrinia.gamelauncher:id/settingList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
