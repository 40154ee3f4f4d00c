/*
 * Adapts one object to two callbacks: a Transformer listener event that forwards a fallback
 * notice, and an activity result handler for a camera capture. What obj and obj2 must be depends
 * on which callback is used, so each instance has to be built with the pair that matches that
 * callback.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.ListenerSet
import androidx.media3.transformer.Composition
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.Transformer
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.PictureTakerImpl
import timber.log.Timber

class ResultCallbackAdapter(private val obj: Any, private val obj2: Any): ListenerSet.Event<Transformer.Listener>,
    ActivityResultCallback<ActivityResult> {

    /**
     * Here obj must be the (composition, original request) pair and obj2 the fallback
     * TransformationRequest.
     */
    override fun invoke(p1: Transformer.Listener) {
        with(p1) {
            @Suppress("UNCHECKED_CAST")
            val applied = obj as Pair<Composition, TransformationRequest>
            onFallbackApplied(applied.first, applied.second, obj2 as TransformationRequest)
        }
    }

    override fun onActivityResult(p1: ActivityResult) {
        // 카메라 촬영 결과 처리
        val self = obj as PictureTakerImpl
        val activity = obj2 as FragmentActivity
        Timber.i("camera result: ${p1.data?.data}, pictureFileUri ${self.outputUri}, ${self.tempFile}")
        // The result code of p1 is never checked. The outcome depends only on whether outputUri
        // exists for the activity and whether tempFile is non-null and exists; in every other case
        // FileNotFound is reported.
        if (!MediaUtils.fileUriExist(activity, self.outputUri)) {
            // If resultCallback is null, no result is delivered in any branch.
            self.resultCallback?.invoke(ImageResult.FileNotFound)
        } else {
            val fileUri = self.tempFile
            Timber.i("fileUri file ${fileUri}, exist: ${fileUri?.exists()}")
            if (fileUri != null && fileUri.exists()) {
                Timber.i("fileUri file size: ${fileUri.length()}")
                self.resultCallback?.invoke(ImageResult.FileSelected(fileUri))
            } else {
                self.resultCallback?.invoke(ImageResult.FileNotFound)
            }
        }
    }
}
