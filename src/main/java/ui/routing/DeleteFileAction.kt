package ui.routing

import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.filesystem.FileSystem

/**
 * Deletes the file at the path resolved by [pathResolver], if such a file exists.
 */
internal class DeleteFileAction(
  private val pathResolver: PathResolver<Unit>,
  private val fileSystem: FileSystem
) {

  suspend operator fun invoke() {
    val path = pathResolver.resolve(Unit)

    // A missing file is skipped, so delete is never called on an absent path.
    if (fileSystem.exists(path)) {
      fileSystem.delete(path)
    }
  }
}
