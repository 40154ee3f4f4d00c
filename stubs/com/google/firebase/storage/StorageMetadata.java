/* Stand-in for Cloud Storage's StorageMetadata (see FirebaseStorage): content type and custom keys kept beside the file. */
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Cloud Storage's class also has name, bucket, generation, hash and timestamp getters, which this
 * stub lacks.
 */
public class StorageMetadata {
    private static final String CONTENT_TYPE = "contentType";
    private static final String CUSTOM = "custom.";
    private final String contentType;
    private final Map<String, String> custom;
    private final long sizeBytes;
    private final String path;

    StorageMetadata(String contentType, Map<String, String> custom, long sizeBytes, String path) {
        this.contentType = contentType;
        this.custom = custom;
        this.sizeBytes = sizeBytes;
        this.path = path;
    }

    public String getContentType() { return contentType; }
    public String getCustomMetadata(String key) { return custom.get(key); }
    public Set<String> getCustomMetadataKeys() { return custom.keySet(); }
    public long getSizeBytes() { return sizeBytes; }
    public String getPath() { return path; }

    static StorageMetadata read(StorageReference ref) {
        Properties p = new Properties();
        File m = ref.metadataFile();
        if (m.isFile()) {
            try (InputStream in = Files.newInputStream(m.toPath())) {
                p.load(in);
            } catch (IOException ignored) {
                // An unreadable metadata file leaves the metadata empty.
            }
        }
        Map<String, String> custom = new HashMap<>();
        for (String k : p.stringPropertyNames()) {
            if (k.startsWith(CUSTOM)) custom.put(k.substring(CUSTOM.length()), p.getProperty(k));
        }
        return new StorageMetadata(p.getProperty(CONTENT_TYPE), custom, ref.file().length(), ref.getPath());
    }

    void write(StorageReference ref) throws IOException {
        Properties p = new Properties();
        if (contentType != null) p.setProperty(CONTENT_TYPE, contentType);
        for (Map.Entry<String, String> e : custom.entrySet()) p.setProperty(CUSTOM + e.getKey(), e.getValue());
        try (OutputStream out = Files.newOutputStream(ref.metadataFile().toPath())) {
            p.store(out, null);
        }
    }

    /**
     * The real builder also sets cache control, disposition, encoding and language; this one only
     * sets content type and custom keys.
     */
    public static class Builder {
        private String contentType;
        private final Map<String, String> custom = new HashMap<>();

        public Builder setContentType(String contentType) { this.contentType = contentType; return this; }
        public String getContentType() { return contentType; }
        public Builder setCustomMetadata(String key, String value) { custom.put(key, value); return this; }
        public StorageMetadata build() { return new StorageMetadata(contentType, new HashMap<>(custom), 0, null); }
    }
}
