/* Stand-in for FFmpegKit's LogCallback (see FFmpegKit). */
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log value);
}
