/*
 * Function2 that ignores its Integer argument, scales a Double duration by 0.04 and passes the
 * product to a nullable callback.
 */
package app.callbacks5;

import com.syrinia.gamelauncher.ui.screen_recorder.record.FPSCutPreHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Scales a video duration for the FPS cut and passes it on. */
public final class FPSCutScaleLambda implements Function2 {
  public final Function1 callback;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj).intValue();
    double videoDuration = (Double) obj2;
    FPSCutPreHandler.Companion companion = FPSCutPreHandler.Companion;
    Function1 function1 = this.callback;
    // A null callback makes the call a no-op. For example, a duration of 100 yields 4.0 and a
    // duration of 0 yields 0.0.
    if (function1 != null) {
      function1.invoke(videoDuration * 0.04);
    }
    return Unit.INSTANCE;
  }

  public FPSCutScaleLambda(Function1 callback) {
    this.callback = callback;
  }
}
