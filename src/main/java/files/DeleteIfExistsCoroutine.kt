/*
 * Resolves a single path from the resolver using Unit as the key and deletes it only if the file
 * system reports that it exists, so a missing path does nothing.
 */
package files

import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.filesystem.FileSystem

class DeleteIfExistsCoroutine(
        private val pathResolver: PathResolver<Unit>,
        private val fileSystem: FileSystem
) {
    suspend fun execute() {
        val rootPath = pathResolver.resolve(Unit)
        if (fileSystem.exists(rootPath)) {
            fileSystem.delete(rootPath)
        }
    }
}
