/*
 * Picks a JPEG or PNG from the device gallery and reports the outcome to a callback. attach stores
 * a weak activity reference and the callback, then observes the lifecycle. onCreate registers the
 * result launcher, and launch asks for storage permission before starting the pick. attach must
 * run before the activity is started, because lifecycle-bound registration is refused after that
 * point.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.fondesa.kpermissions.allGranted
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class GalleryImagePicker @Inject constructor() : ImagePicker {
    /**
     * Held weakly so this picker does not keep a destroyed activity alive. It is set only by
     * attach, and reading it earlier throws.
     */
    lateinit var weakActivity: WeakReference<FragmentActivity>
    private var resultCallback: ((ImageResult) -> Unit)? = null
    /**
     * Set in onCreate; calling launch before that throws, because the property is still
     * uninitialised.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun attach(
        activity: FragmentActivity,
        lifecycle: Lifecycle,
        imageResult: (ImageResult) -> Unit
    ) {
        Timber.d("GalleryImagePicker attach")
        this.weakActivity = WeakReference(activity)
        resultCallback = imageResult
        lifecycle.addObserver(this)
    }

    override suspend fun launch() {
        Timber.d("launch")
        // Returns without invoking any callback if the activity has already been collected.
        val activity = weakActivity.get() ?: return
        val result = PermissionHelper.requestImageReadWritePermission(activity)

        // If any permission is denied, the callback gets PermissionDenied instead of the gallery
        // opening.
        if (result.allGranted()) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            launcher.launch(intent)
        } else {
            resultCallback?.invoke(ImageResult.PermissionDenied)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("GalleryImagePicker2 onCreate")
        val activity = weakActivity.get() ?: return
        // Hands the picked image, or the cancellation, to the attached callback.
        launcher = activity.activityResultRegistry.register("GalleryImagePicker",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            when (activityResult.resultCode) {
                FragmentActivity.RESULT_OK -> {
                    // A successful result with no data Uri throws an IllegalStateException instead
                    // of reporting a result.
                    activityResult.data?.data?.let {
                        Timber.d("GalleryImagePicker2 result = ${it.path}, ${it.authority}")
                        resultCallback?.invoke(ImageResult.Complete(it))
                    } ?: error("GalleryImagePicker： Select images from the gallery, but Intent.data is empty")
                }
                // Result codes other than OK and CANCELED match no branch and reach no callback.
                FragmentActivity.RESULT_CANCELED -> {
                    resultCallback?.invoke(ImageResult.Cancel)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy")
        super.onDestroy(owner)
        // Once the callback is cleared, any result that arrives after destruction is silently
        // dropped.
        resultCallback = null
    }
}
