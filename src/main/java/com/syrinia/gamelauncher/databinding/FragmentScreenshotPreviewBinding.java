/*
 * Binds the screenshot-preview layout. It exposes the back, delete and share image views, a bottom
 * bar, a title container and a view pager of images. Both inflate overloads end in bind, which
 * resolves the six IDs in declaration order and passes them with the ConstraintLayout root to the
 * private constructor. The first ID that is not found ends binding with a NullPointerException
 * carrying its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.syrinia.gamelauncher.R;

public final class FragmentScreenshotPreviewBinding implements ViewBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final ViewPager imageList;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView screenshotDelete;

  @NonNull
  public final ImageView screenshotShare;

  /**
   * Here title is a LinearLayout container, not a text view. Other bindings in this package use
   * the same ID name for a FontTextView, which works because each binding resolves IDs only within
   * its own view tree.
   */
  @NonNull
  public final LinearLayout title;

  private FragmentScreenshotPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FrameLayout bottomBar, @NonNull ViewPager imageList,
      @NonNull ImageView screenshotDelete, @NonNull ImageView screenshotShare,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.imageList = imageList;
    this.screenshotDelete = screenshotDelete;
    this.screenshotShare = screenshotShare;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is this layout's root. Setting attachToParent adds
    // it to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_screenshot_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenshotPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. The views
    // after it are not looked up at all.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imageList;
      ViewPager imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.screenshotDelete;
      ImageView screenshotDelete = rootView.findViewById(id);
      if (screenshotDelete == null) {
        break missingId;
      }

      id = R.id.screenshotShare;
      ImageView screenshotShare = rootView.findViewById(id);
      if (screenshotShare == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all six views exist. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentScreenshotPreviewBinding((ConstraintLayout) rootView, back, bottomBar,
          imageList, screenshotDelete, screenshotShare, title);
    }
    // The numeric ID is turned back into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
