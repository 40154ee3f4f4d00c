/*
 * Callback for ffmpeg statistics. It converts each statistics time into a completion percentage of
 * totalDuration, logs the value through Timber and hands it to an optional onProgress callback.
 */
package app.callbacks5;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/** Reports ffmpeg progress as a percentage of the total duration. */
public final class ProgressStatisticsCallback implements StatisticsCallback {
  public final CoroutineScope scope;
  public final float totalDuration;
  public final Function1 onProgress;

  public ProgressStatisticsCallback(CoroutineScope scope, float totalDuration, Function1 onProgress) {
    this.scope = scope;
    this.totalDuration = totalDuration;
    this.onProgress = onProgress;
  }

  @Override
  public final void apply(Statistics statistics) {
    float totalDuration = this.totalDuration;
    double time = statistics.getTime();
    float percentage;
    Throwable error;
    try {
      // statistics time is in milliseconds
      float videoTime = (float) time / 1000;
      // The result is capped at 100 but has no lower bound. For example, a time of 15000 with
      // totalDuration 60 gives videoTime 15 and 25 percent. A zero totalDuration throws nothing:
      // float division gives infinity, which is capped to 100, or NaN when the time is also zero.
      percentage = RangesKt.coerceAtMost(100 * videoTime / totalDuration, 100.0F);
      Timber.Forest.d("attach, videoTime: " + videoTime + ", percentage: " + percentage);
    } catch (Throwable e) {
      error = e;
      Result.constructor_impl(ResultKt.createFailure(error));
      return;
    }
    Function1 callback = onProgress;
    try {
      Unit unit;
      // A null onProgress skips reporting. A throwable from the callback is caught below, so none
      // leaves apply.
      if (callback != null) {
        callback.invoke(percentage);
        unit = Unit.INSTANCE;
      } else {
        unit = null;
      }
      Result.constructor_impl(unit);
      return;
    } catch (Throwable e) {
      error = e;
    }
    Result.constructor_impl(ResultKt.createFailure(error));
  }
}
