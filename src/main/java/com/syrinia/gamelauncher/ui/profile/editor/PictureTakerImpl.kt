/*
 * Takes a photo with the device camera into a new temporary cache file, once image read/write and
 * camera permissions are granted. attach keeps the activity weakly, stores the result callback and
 * registers this object as a lifecycle observer. onCreate then registers the activity-result
 * launcher, so attach must come before launch. launch requests both permissions in turn and
 * reports PermissionDenied through the callback if either is refused. Otherwise it prepares the
 * file and its URI and starts the capture intent.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.utils.MediaUtils
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import callbacks.ResultCallbackAdapter
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class PictureTakerImpl @Inject constructor() : PictureTaker {
    /**
     * Content URI of the current temp file, passed to the camera app as the output target.
     */
    var outputUri: Uri? = null
    /**
     * Must be set by attach before onCreate or launch runs. Both return quietly once the activity
     * has been collected.
     */
    lateinit var weakActivity: WeakReference<FragmentActivity>

    /**
     * Assigned in onCreate, so calling launch before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    var resultCallback: ((ImageResult) -> Unit)? = null

    var tempFile: File? = null

    override fun attach(
        activity: FragmentActivity,
        lifecycle: Lifecycle,
        imageResult: (ImageResult) -> Unit
    ) {
        Timber.d("CameraPictureTaker attach")
        this.weakActivity = WeakReference(activity)
        this.resultCallback = imageResult
        lifecycle.addObserver(this)
    }

    override suspend fun launch() {
        Timber.d("launch")
        // With no activity left, nothing is launched and the callback is not called.
        val activity = weakActivity.get() ?: return

        val result = PermissionHelper.requestImageReadWritePermission(activity)

        // Camera permission is asked only after this first request succeeds.
        if (result.allGranted().not()) {
            resultCallback?.invoke(ImageResult.PermissionDenied)
            return
        }

        val cameraPermissionRequest = activity.permissionsBuilder(Manifest.permission.CAMERA).build()
        val cameraPermissionsResult = cameraPermissionRequest.sendSuspend()

        if (cameraPermissionsResult.allGranted().not()) {
            resultCallback?.invoke(ImageResult.PermissionDenied)
            return
        }

        // Each launch creates a fresh file and overwrites the reference to the previous one.
        val file = MediaUtils.createTempCacheFile(activity, ".jpg")
        tempFile = file
        outputUri = MediaUtils.getFileProviderUri(activity, file)

        outputUri?.let {
            PictureTaker.grantedCameraPermission(activity, it)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // These flags let the camera app read and write the file behind outputUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

        launcher.launch(intent)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("CameraPictureTaker onCreate")
        val activity = weakActivity.get() ?: return

        // Registering with a LifecycleOwner must happen before it reaches STARTED, which is why
        // this runs in onCreate.
        launcher = activity.activityResultRegistry.register(
            "CameraPictureTaker",
            owner,
            ActivityResultContracts.StartActivityForResult(),
            ResultCallbackAdapter(this, activity)
        )
    }
}
