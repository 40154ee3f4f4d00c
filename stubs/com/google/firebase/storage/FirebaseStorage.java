/*
 * Stand-in for Firebase Cloud Storage (com.google.firebase.storage), whose server can't be had here: objects are kept
 * as files on this machine, under the app's files dir in "firebase-storage/<path>". A reference's download URL is the
 * file's file:// URL, and getReferenceFromUrl takes that URL (or a gs:// one) back to the reference.
 */
package com.google.firebase.storage;

import android.net.Uri;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(),
                    "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }

    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        if ("file".equals(uri.getScheme())) {
            String rootPath = root.getAbsolutePath();
            if (!path.startsWith(rootPath)) throw new IllegalArgumentException("Not a storage URL: " + url);
            path = path.substring(rootPath.length());
        } else if (!"gs".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Not a storage URL: " + url);
        }
        return getReference().child(path);
    }
}
