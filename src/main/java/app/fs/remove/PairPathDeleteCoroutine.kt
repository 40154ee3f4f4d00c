/*
 * Resolves the stored pair of strings to a path through the resolver, then deletes that path only
 * if the file system reports that it exists.
 */
package app.fs.remove

import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.filesystem.FileSystem

class PairPathDeleteCoroutine(
    protected val resolver: PathResolver<Pair<String, String>>,
    private val pair: Pair<String, String>,
    private val fileSystem: FileSystem,
) {
    fun run() {
        val path = resolver.resolve(pair)
        if (fileSystem.exists(path)) {
            fileSystem.delete(path)
        }
    }
}
