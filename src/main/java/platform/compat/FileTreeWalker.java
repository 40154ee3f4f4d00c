/*
 * Walks a file tree depth-first with the given visitor, options and depth limit, letting any
 * IOException escape unchecked.
 */
package platform.compat;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileTreeWalker {
    public static void placeholder() {}

    public static void walkFileTree(
            Path start,
            Set<FileVisitOption> options,
            int maxDepth,
            FileVisitor<? super Path> visitor) {
        try {
            Files.walkFileTree(start, options, maxDepth, visitor);
        } catch (IOException e) {
            // The helper throws before returning, so callers cannot catch IOException by name and
            // must catch Exception to see it.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
