package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syrinia.gamelauncher.ui.splash.Hilt_SplashActivity;

/**
 * Runs the Hilt injection of the splash activity once a context is available.
 */
public final class SplashContextListener implements OnContextAvailableListener {
  public final Hilt_SplashActivity activity;

  public SplashContextListener(Hilt_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
