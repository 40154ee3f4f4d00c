package ne;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syrinia.gamelauncher.ui.youtube.auth.Hilt_YTAuthActivity;

/**
 * Runs the Hilt injection of the YouTube auth activity once a context is available.
 */
public final class YTAuthActivityContextListener implements OnContextAvailableListener {
  public final Hilt_YTAuthActivity activity;

  public YTAuthActivityContextListener(Hilt_YTAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
