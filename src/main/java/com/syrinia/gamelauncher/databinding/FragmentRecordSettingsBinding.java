/*
 * Gives typed access to the views of the record-settings layout, so callers can use them without
 * doing their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required view by ID and hands them all to the private constructor, which is the only
 * way to get a binding. The LinearLayout root is reached through getRoot, and every other field
 * points at a view inside that tree. Lookups happen once, so the fields stay tied to these view
 * instances for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.ui.profile.ProfileSettingView;
import com.syrinia.widget.FontTextView;

public final class FragmentRecordSettingsBinding implements ViewBinding {
  @NonNull
  public final ProfileSettingView audioBitrateSetting;

  @NonNull
  public final ProfileSettingView audioSampleRateSetting;

  @NonNull
  public final TextView audioSettings;

  @NonNull
  public final ProfileSettingView audioSourceSetting;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProfileSettingView bitrateSetting;

  @NonNull
  public final ProfileSettingView frameRateSetting;

  /**
   * This field is private and reached only through getRoot. bind casts the given view to
   * LinearLayout, so a layout with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileSettingView resolutionSetting;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView videoSettings;

  private FragmentRecordSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileSettingView audioBitrateSetting,
      @NonNull ProfileSettingView audioSampleRateSetting, @NonNull TextView audioSettings,
      @NonNull ProfileSettingView audioSourceSetting, @NonNull ImageView backIcon,
      @NonNull ProfileSettingView bitrateSetting, @NonNull ProfileSettingView frameRateSetting,
      @NonNull ProfileSettingView resolutionSetting, @NonNull FontTextView title,
      @NonNull LinearLayout titleContainer, @NonNull TextView videoSettings) {
    this.rootView = rootView;
    this.audioBitrateSetting = audioBitrateSetting;
    this.audioSampleRateSetting = audioSampleRateSetting;
    this.audioSettings = audioSettings;
    this.audioSourceSetting = audioSourceSetting;
    this.backIcon = backIcon;
    this.bitrateSetting = bitrateSetting;
    this.frameRateSetting = frameRateSetting;
    this.resolutionSetting = resolutionSetting;
    this.title = title;
    this.titleContainer = titleContainer;
    this.videoSettings = videoSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params that suit it. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_record_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing ID. Views are checked in a fixed order, so only the first missing one is
    // reported.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // findViewById searches the root and all of its descendants.
      id = R.id.audioBitrateSetting;
      ProfileSettingView audioBitrateSetting = rootView.findViewById(id);
      if (audioBitrateSetting == null) {
        break missingId;
      }

      id = R.id.audioSampleRateSetting;
      ProfileSettingView audioSampleRateSetting = rootView.findViewById(id);
      if (audioSampleRateSetting == null) {
        break missingId;
      }

      id = R.id.audioSettings;
      TextView audioSettings = rootView.findViewById(id);
      if (audioSettings == null) {
        break missingId;
      }

      id = R.id.audioSourceSetting;
      ProfileSettingView audioSourceSetting = rootView.findViewById(id);
      if (audioSourceSetting == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bitrateSetting;
      ProfileSettingView bitrateSetting = rootView.findViewById(id);
      if (bitrateSetting == null) {
        break missingId;
      }

      id = R.id.frameRateSetting;
      ProfileSettingView frameRateSetting = rootView.findViewById(id);
      if (frameRateSetting == null) {
        break missingId;
      }

      id = R.id.resolutionSetting;
      ProfileSettingView resolutionSetting = rootView.findViewById(id);
      if (resolutionSetting == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.videoSettings;
      TextView videoSettings = rootView.findViewById(id);
      if (videoSettings == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded.
      return new FragmentRecordSettingsBinding((LinearLayout) rootView, audioBitrateSetting,
          audioSampleRateSetting, audioSettings, audioSourceSetting, backIcon, bitrateSetting,
          frameRateSetting, resolutionSetting, title, titleContainer, videoSettings);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // com.syrinia.gamelauncher:id/backIcon, so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
