/* Stand-in for FFmpegKit's MediaInformation (see FFmpegKit): ffprobe's "format" and "streams". */
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class MediaInformation {
    private final JSONObject all;
    private final List<StreamInformation> streams = new ArrayList<>();

    MediaInformation(JSONObject all) {
        this.all = all;
        JSONArray list = all.optJSONArray("streams");
        for (int i = 0; list != null && i < list.length(); i++) streams.add(new StreamInformation(list.optJSONObject(i)));
    }

    private JSONObject format() {
        JSONObject f = all.optJSONObject("format");
        return f != null ? f : new JSONObject();
    }

    public String getFilename() { return format().optString("filename", null); }
    public String getFormat() { return format().optString("format_name", null); }
    public String getDuration() { return format().optString("duration", null); }
    public String getBitrate() { return format().optString("bit_rate", null); }
    public String getSize() { return format().optString("size", null); }
    public JSONObject getTags() { return format().optJSONObject("tags"); }
    public List<StreamInformation> getStreams() { return streams; }
    public JSONObject getAllProperties() { return all; }
}
