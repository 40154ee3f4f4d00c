/* Stand-in for FFmpegKit's StatisticsCallback (see FFmpegKit). */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics value);
}
