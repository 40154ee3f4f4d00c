/* Stand-in for FFmpegKit's Statistics (see FFmpegKit): one block of ffmpeg's "-progress" output. */
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final int videoFrameNumber;
    private final float videoFps;
    private final long size;
    private final double time;
    private final double bitrate;
    private final double speed;

    /**
     * The constructor here is package-private and takes no video quality, unlike FFmpegKit's
     * public constructor, which also takes a videoQuality value.
     */
    Statistics(long sessionId, int videoFrameNumber, float videoFps, long size, double time, double bitrate,
            double speed) {
        this.sessionId = sessionId;
        this.videoFrameNumber = videoFrameNumber;
        this.videoFps = videoFps;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    public long getSessionId() { return sessionId; }
    public int getVideoFrameNumber() { return videoFrameNumber; }
    public float getVideoFps() { return videoFps; }
    public long getSize() { return size; }
    /** Milliseconds of output written so far. */
    public double getTime() { return time; }
    /** kbit/s. */
    public double getBitrate() { return bitrate; }
    public double getSpeed() { return speed; }
}
