package com.syrinia.gamelauncher.ui.post;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the Hilt injection of the post editor once a context is available.
 */
final class PostActivityContextAvailableListener implements OnContextAvailableListener {
  private final Hilt_PostActivity activity;

  PostActivityContextAvailableListener(Hilt_PostActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
