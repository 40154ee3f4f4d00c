/*
 * Wraps creation of an FSFile at a path under a file system's root as a Callable, built only when
 * call() runs.
 */
package app.filesystem

import com.dropbox.android.external.fs3.filesystem.FSFile
import com.dropbox.android.external.fs3.filesystem.FileSystemImpl
import java.io.IOException
import java.util.concurrent.Callable

class FileSystemCallable(private val fileSystem : FileSystemImpl, private val path: String) : Callable<FSFile> {
	@Throws(IOException::class)
	override fun call() : FSFile = FSFile(fileSystem.root, path)
}
