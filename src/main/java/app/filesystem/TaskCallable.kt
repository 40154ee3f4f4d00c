package app.filesystem

import com.dropbox.android.external.fs3.filesystem.FSFile
import com.dropbox.android.external.fs3.filesystem.FileSystemImpl
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Either opens [argument] as a file under [target]'s root, or runs [target] and returns [argument].
 */
class TaskCallable(private val kind: Int, private val target : Any, private val argument: Any) : Callable<Any> {
	
	@Throws(IOException::class)
	override fun call(): Any =
		when (kind) {
			// Only kind 0 opens a file; any other value treats target as a Runnable.
			ReturnType.FSFILE -> {
				val newRoot = target as FileSystemImpl
				val filepath = argument as String
				FSFile(newRoot.root, filepath)
			}
			else -> {
				// A target of the wrong type throws ClassCastException before anything runs.
				val runnable = target as Runnable
				runnable.run()
				argument
			}
		}
	companion object {
		private object ReturnType {
			const val FSFILE = 0
		}
	}
}
