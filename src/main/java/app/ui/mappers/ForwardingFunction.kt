/*
 * Forwards p1 to callback by index: upload progress as a percentage, a GameInfo, a GamePost, or a
 * HotGameType after logging the click. The default rescales a Double first.
 */
package app.ui.mappers

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.google.firebase.storage.UploadTask

// Each index selects one of several small lambdas that forward to the wrapped callback.
class ForwardingFunction(
    val index: Int,
    val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val taskSnapshot = p1 as UploadTask.TaskSnapshot
                // In branches 0 to 3, the !! throws if callback is null.
                callback!!(taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount)
            }
            1 -> callback!!(p1 as GameInfo)
            2 -> callback!!(p1 as GamePost)
            3 -> {
                Analytics.logClickHotGameTypePlaying()
                callback!!(p1 as HotGameType)
            }
            else -> callback?.invoke(0.04 * (p1 as Double) + 4)
        }
    }
}
