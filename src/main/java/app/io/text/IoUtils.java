/*
 * Holds the US-ASCII and UTF-8 charsets that the line reader compares against, plus a helper that
 * deletes everything beneath a directory, depth-first, while leaving the directory itself in
 * place.
 */
package app.io.text;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class IoUtils {
    public static final Charset asciiCharset;
    public static final Charset utf8Charset;

    public IoUtils() {
    }

    public static void deleteRecursively(File directory) throws IOException {
        File[] files = directory.listFiles();
        // listFiles gives null for a path that is not a directory or cannot be listed. An empty
        // directory gives an empty array, so the method returns at once.
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        } else {
            int i = 0;
            for (int length = files.length; i < length; ++i) {
                File file = files[i];
                // Children are emptied first because File.delete fails on a directory that still
                // has entries. The first failure stops the walk and leaves the tree partly
                // removed.
                if (file.isDirectory()) {
                    deleteRecursively(file);
                }

                if (!file.delete()) {
                    throw new IOException("failed to delete file: " + file);
                }
            }

        }
    }

    static {
        asciiCharset = Charset.forName("US-ASCII");
        utf8Charset = Charset.forName("UTF-8");
    }
}
