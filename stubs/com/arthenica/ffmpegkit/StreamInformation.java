/* Stand-in for FFmpegKit's StreamInformation (see FFmpegKit): one entry of ffprobe's "streams". */
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject all;

    StreamInformation(JSONObject all) {
        // A null object becomes an empty one here, so getAllProperties never gives null, unlike
        // FFmpegKit, which keeps and returns the null.
        this.all = all != null ? all : new JSONObject();
    }

    public Long getIndex() { return getNumberProperty("index"); }
    public String getType() { return getStringProperty("codec_type"); }
    public String getCodec() { return getStringProperty("codec_name"); }
    public String getFormat() { return getStringProperty("pix_fmt"); }
    public Long getWidth() { return getNumberProperty("width"); }
    public Long getHeight() { return getNumberProperty("height"); }
    public String getBitrate() { return getStringProperty("bit_rate"); }
    public String getSampleRate() { return getStringProperty("sample_rate"); }
    public String getRealFrameRate() { return getStringProperty("r_frame_rate"); }
    public String getAverageFrameRate() { return getStringProperty("avg_frame_rate"); }
    public JSONObject getTags() { return all.optJSONObject("tags"); }

    public String getStringProperty(String key) {
        return all.has(key) ? all.optString(key) : null;
    }

    public Long getNumberProperty(String key) {
        return all.has(key) ? all.optLong(key) : null;
    }

    public JSONObject getAllProperties() { return all; }
}
