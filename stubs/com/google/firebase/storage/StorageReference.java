/* Stand-in for Cloud Storage's StorageReference (see FirebaseStorage): one file under the storage root. */
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The path from the root, starting with "/". */
    public String getPath() { return "/" + path; }
    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }
    public FirebaseStorage getStorage() { return storage; }

    public StorageReference child(String childPath) {
        String joined = (path + "/" + childPath).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    File file() {
        return new File(storage.root, path);
    }

    File metadataFile() {
        return new File(storage.root, path + ".metadata");
    }

    public UploadTask putFile(Uri uri) {
        return putFile(uri, null);
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        return UploadTask.start(this, metadata, () -> {
            if (!"file".equals(uri.getScheme()) && uri.getScheme() != null) {
                return com.google.firebase.FirebaseApp.getInstance().getApplicationContext().getContentResolver()
                        .openInputStream(uri);
            }
            return Files.newInputStream(new File(uri.getPath()).toPath());
        });
    }

    public UploadTask putBytes(byte[] bytes) {
        return putBytes(bytes, null);
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        return UploadTask.start(this, metadata, () -> new java.io.ByteArrayInputStream(bytes));
    }

    public UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        return UploadTask.start(this, metadata, () -> stream);
    }

    /**
     * This and the reads below answer with a Task that is already finished and fail with a plain
     * FileNotFoundException or IOException; Cloud Storage's tasks run asynchronously and fail with
     * a StorageException.
     */
    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(new FileNotFoundException("No object at " + getPath()));
        return Tasks.forResult(Uri.fromFile(f));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        try {
            File f = file();
            if (f.length() > maxDownloadSizeBytes) throw new IOException("Object is larger than " + maxDownloadSizeBytes);
            return Tasks.forResult(Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<StorageMetadata> getMetadata() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(new FileNotFoundException("No object at " + getPath()));
        return Tasks.forResult(StorageMetadata.read(this));
    }

    public Task<Void> delete() {
        File f = file();
        if (!f.delete()) return Tasks.forException(new FileNotFoundException("No object at " + getPath()));
        metadataFile().delete();
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
