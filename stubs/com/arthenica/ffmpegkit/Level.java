/* Stand-in for FFmpegKit's Level (see FFmpegKit): every ffmpeg stderr line is logged at info level. */
package com.arthenica.ffmpegkit;

public enum Level { AV_LOG_ERROR, AV_LOG_WARNING, AV_LOG_INFO }
