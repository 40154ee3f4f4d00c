/* Stand-in for FFmpegKit's FFmpegSession (see FFmpegKit): runs /usr/bin/ffmpeg, its progress read from stdout. */
package com.arthenica.ffmpegkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FFmpegSession extends Session {
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private final Map<String, String> progress = new HashMap<>();

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
            StatisticsCallback statisticsCallback) {
        super(arguments);
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() { return completeCallback; }

    @Override
    List<String> commandLine() {
        // ffmpeg runs here as an external process, with stdin closed and its progress blocks
        // written to stdout, unlike FFmpegKit, which runs ffmpeg's native library inside the app's
        // own process.
        return Arrays.asList("/usr/bin/ffmpeg", "-nostdin", "-nostats", "-progress", "pipe:1");
    }

    @Override
    void onOutputLine(String line) {
        int eq = line.indexOf('=');
        if (eq < 0) return;
        String key = line.substring(0, eq).trim();
        progress.put(key, line.substring(eq + 1).trim());
        if (key.equals("progress") && statisticsCallback != null) {
            statisticsCallback.apply(new Statistics(getSessionId(), (int) number("frame"), (float) number("fps"),
                    (long) number("total_size"), number("out_time_us") / 1000.0, number("bitrate"), number("speed")));
        }
    }

    /** The leading number of a progress value ("1234.5kbits/s", "1.02x"), or 0 if it has none. */
    private double number(String key) {
        String v = progress.get(key);
        if (v == null) return 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^-?[0-9.]+").matcher(v);
        try {
            return m.find() ? Double.parseDouble(m.group()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    void onLog(Log log) {
        if (logCallback != null) logCallback.apply(log);
    }

    @Override
    void onComplete() {
        if (completeCallback != null) completeCallback.apply(this);
    }
}
