/*
 * Completion callback for an ffmpeg session. It logs at info level whether the session's return
 * code counts as success, tagged with the segment index given to the constructor.
 */
package app.callbacks5;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import timber.log.Timber;

/** Logs whether an ffmpeg segment session succeeded. */
public final class SegmentCompleteCallback implements FFmpegSessionCompleteCallback {
  public final int segmentIndex;

  public SegmentCompleteCallback(int segmentIndex) {
    this.segmentIndex = segmentIndex;
  }

  @Override
  public final void apply(FFmpegSession session) {
    Timber.Forest forest = Timber.Forest;
    boolean valueSuccess = session.getReturnCode().isValueSuccess();
    // Builds a message such as "segment 3 result: true".
    StringBuilder sb = new StringBuilder("segment ");
    sb.append(this.segmentIndex);
    sb.append(" result: ");
    sb.append(valueSuccess);
    forest.i(sb.toString());
  }
}
