/*
 * Gives typed access to the back icon, back touch area, title and subtitle views of the
 * layout_sub_title_bar layout. The inflate overloads load the layout and pass its root to bind.
 * bind resolves the four children in order and throws at the first one it cannot find. The root
 * must be a FrameLayout, or the final cast fails.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class LayoutSubTitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backTouchArea;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public LayoutSubTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout backTouchArea, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backTouchArea = backTouchArea;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so the parent only shapes layout params.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_sub_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run backIcon, backTouchArea, subTitle, title. If both backIcon and title are absent,
    // the error names only backIcon, because the first failure breaks out.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backTouchArea;
      LinearLayout backTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (backTouchArea == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded, so a missing child
      // is reported before a wrong root type.
      return new LayoutSubTitleBarBinding((FrameLayout) rootView, backIcon, backTouchArea, subTitle,
          title);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
