/* Stand-in for Cloud Storage's UploadTask (see FirebaseStorage): copies the data into the object's file. */
package com.google.firebase.storage;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final StorageReference reference;

    public class TaskSnapshot extends StorageTask<UploadTask.TaskSnapshot>.SnapshotBase {
        private final long transferred;
        private final long total;
        private final StorageMetadata metadata;

        TaskSnapshot(long transferred, long total, StorageMetadata metadata) {
            this.transferred = transferred;
            this.total = total;
            this.metadata = metadata;
        }

        public long getBytesTransferred() { return transferred; }
        public long getTotalByteCount() { return total; }
        public StorageMetadata getMetadata() { return metadata; }
        public StorageReference getStorage() { return reference; }
    }

    private UploadTask(StorageReference reference) {
        this.reference = reference;
    }

    static UploadTask start(StorageReference reference, StorageMetadata metadata, Callable<InputStream> open) {
        UploadTask task = new UploadTask(reference);
        EXECUTOR.execute(() -> {
            File target = reference.file();
            try (InputStream in = open.call()) {
                target.getParentFile().mkdirs();
                long total = Math.max(in.available(), 1);
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (OutputStream out = Files.newOutputStream(target.toPath())) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        total = Math.max(total, done);
                        task.progress(task.new TaskSnapshot(done, total, null));
                    }
                }
                if (metadata != null) metadata.write(reference);
                StorageMetadata stored = StorageMetadata.read(reference);
                task.progress(task.new TaskSnapshot(done, done, stored));
                task.source.setResult(task.new TaskSnapshot(done, done, stored));
            } catch (Exception e) {
                // The file is written in place and deleted on failure, losing any earlier object
                // at this path, and the raw exception is set; Cloud Storage replaces an object
                // only on success and fails with a StorageException.
                target.delete();
                task.source.setException(e);
            }
        });
        return task;
    }
}
