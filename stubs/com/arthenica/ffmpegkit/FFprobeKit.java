/* Stand-in for FFmpegKit's FFprobeKit (see FFmpegKit): runs /usr/bin/ffprobe and reads its JSON. */
package com.arthenica.ffmpegkit;

public final class FFprobeKit {
    private FFprobeKit() {
    }

    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformationSession session = new MediaInformationSession(new String[] {"-i", path});
        session.run();
        return session;
    }
}
