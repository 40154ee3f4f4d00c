/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit), whose native libraries can't be had here. It hands each command
 * on to Debian's ffmpeg and ffprobe (/usr/bin, installed by .ci/run), run with ProcessBuilder: the command string is
 * split as FFmpegKit splits it (FFmpegKitConfig.parseArguments); ffmpeg's "-progress" lines give the Statistics,
 * its stderr lines the Logs, its exit status the ReturnCode, and ffprobe's JSON the MediaInformation.
 */
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKit {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command), null, null, null);
        session.run();
        return session;
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeAsync(command, completeCallback, null, null);
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command), completeCallback,
                logCallback, statisticsCallback);
        EXECUTOR.execute(session::run);
        return session;
    }

    public static void cancel(long sessionId) {
        Session s = FFmpegKitConfig.getSession(sessionId);
        if (s != null) s.cancel();
    }
}
