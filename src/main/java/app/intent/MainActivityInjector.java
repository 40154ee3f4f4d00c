package app.intent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syrinia.gamelauncher.ui.main.Hilt_MainActivity;

/**
 * Runs the Hilt injection of the main activity once a context is available.
 */
public final class MainActivityInjector implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  /**
   * The context argument is not used; the activity performs its own injection when this listener
   * fires.
   */
  public MainActivityInjector(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Runs each time the listener is notified, so the activity has to be registered with this
    // listener no more than once.
    activity.inject();
  }
}
