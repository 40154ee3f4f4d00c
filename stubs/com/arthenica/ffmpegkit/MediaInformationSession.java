/* Stand-in for FFmpegKit's MediaInformationSession (see FFmpegKit). */
package com.arthenica.ffmpegkit;

import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaInformationSession extends Session {
    private MediaInformation mediaInformation;

    MediaInformationSession(String[] arguments) {
        super(arguments);
    }

    @Override
    List<String> commandLine() {
        return Arrays.asList("/usr/bin/ffprobe", "-v", "error", "-hide_banner", "-print_format", "json",
                "-show_format", "-show_streams", "-show_chapters");
    }

    @Override
    void onOutputLine(String line) {
    }

    @Override
    void onComplete() {
        if (!ReturnCode.isSuccess(getReturnCode())) return;
        try {
            mediaInformation = new MediaInformation(new JSONObject(standardOutput()));
        } catch (JSONException e) {
            log("ffprobe output is not JSON: " + e.getMessage());
        }
    }

    /** Null when ffprobe failed or could not read the file. */
    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }
}
