/*
 * Passes a value to callback by index: index 0 sends upload progress as a Double percentage, and
 * any other index sends whether the FocusState is focused.
 */
package app.ui.mappers

import androidx.compose.ui.focus.FocusState
import com.google.firebase.storage.UploadTask

// Index 0 reports upload progress in percent; otherwise reports focus changes.
class FocusProgressFunction(
    val index: Int,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val taskSnapshot = p1 as UploadTask.TaskSnapshot
                // For example, 512 of 2048 bytes gives 25.0. A zero total gives NaN or Infinity,
                // because Double division does not throw.
                callback(taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount)
            }
            else -> callback((p1 as FocusState).isFocused)
        }
    }
}
