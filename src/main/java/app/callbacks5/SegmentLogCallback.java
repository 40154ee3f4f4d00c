/*
 * LogCallback that forwards each ffmpeg log line to Timber at debug level, prefixed with the
 * segment index and the line's session id.
 */
package app.callbacks5;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import timber.log.Timber;

/** Forwards ffmpeg log lines of a segment session to Timber. */
public final class SegmentLogCallback implements LogCallback {
  public final int segmentIndex;

  public SegmentLogCallback(int segmentIndex) {
    this.segmentIndex = segmentIndex;
  }

  @Override
  public final void apply(Log log) {
    Timber.Forest forest = Timber.Forest;
    long sessionId = log.getSessionId();
    String message = log.getMessage();
    // Builds a message such as "segment 2 session 17, " followed by the ffmpeg message text.
    StringBuilder sb = new StringBuilder("segment ");
    sb.append(this.segmentIndex);
    sb.append(" session ");
    sb.append(sessionId);
    sb.append(", ");
    sb.append(message);
    forest.d(sb.toString());
  }
}
