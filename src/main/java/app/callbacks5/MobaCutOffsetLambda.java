/*
 * Function2 that ignores its Integer argument and turns a Double duration into duration * 0.2 +
 * 10. It then passes the result to a nullable callback.
 */
package app.callbacks5;

import com.syrinia.gamelauncher.ui.screen_recorder.record.MobaCutPreHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Maps a video duration to a cut offset and passes it on. */
public final class MobaCutOffsetLambda implements Function2 {
  public final Function1 callback;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj).intValue();
    double videoDuration = (Double) obj2;
    MobaCutPreHandler.Companion companion = MobaCutPreHandler.Companion;
    Function1 function1 = this.callback;
    // A null callback makes the call a no-op. For example, a duration of 100 yields 100 * 0.2 + 10
    // = 30.0.
    if (function1 != null) {
      function1.invoke(videoDuration * 0.2 + 10.0);
    }
    return Unit.INSTANCE;
  }

  public MobaCutOffsetLambda(Function1 callback) {
    this.callback = callback;
  }
}
