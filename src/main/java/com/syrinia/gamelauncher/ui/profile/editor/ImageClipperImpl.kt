/*
 * Runs an external image crop for a FragmentActivity and reports the outcome through a callback.
 * attach must come first: it keeps the activity weakly, stores the callback and joins the
 * lifecycle, whose onCreate registers the result launcher. launch turns the source file into a
 * content uri, makes a temporary png as the crop target, grants crop apps access to both uris and
 * starts the crop intent. The result handler reports ClipError when the crop was not accepted or
 * the target is missing, and otherwise reports FileClipped with the target file.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.gamelauncher.utils.MediaUtils
import dagger.hilt.android.qualifiers.ActivityContext
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class ImageClipperImpl @Inject constructor(@ActivityContext private val context: Context) : ImageClipper {

    /**
     * Null until attach; while it is null, every outcome is dropped without notice.
     */
    private var imageResultCallback: ((ImageResult) -> Unit)? = null

    /**
     * Both are replaced on each launch, so only the latest crop's target is checked and reported.
     */
    private var targetClipUri: Uri? = null
    private var targetClipFile: File? = null

    lateinit var weakActivity: WeakReference<FragmentActivity>
    lateinit var launcher: ActivityResultLauncher<Intent>

    // Grants every activity that can handle a crop of the uri read and write access to it
    private fun grantCropPermission(context: Context, uri: Uri) {
        // This intent is never started; it only finds which installed apps would handle a crop of
        // the uri.
        val intent = Intent("com.android.camera.action.CROP")
        intent.type = "image/*"//设置Uri和类型
        intent.data = uri
        Timber.d("grantedCropUriPermission intent $intent")
        if (intent.resolveActivity(context.packageManager) != null) {
            //查询手机上可以处理的应用程序
            val appInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // Each matching package gets both read and write, because the same grant covers the
            // source it reads and the target it writes.
            for (app in appInfoList) {
                val packageName: String = app.activityInfo.packageName
                Timber.d("packageName $packageName grant = $uri")
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Timber.e("resolveActivity null")
        }
    }

    override fun attach(activity: FragmentActivity
                        , lifecycle: Lifecycle
                        , imageResult: (ImageResult) -> Unit) {
        Timber.d("ImageClipper attach")
        weakActivity = WeakReference(activity)
        this.imageResultCallback = imageResult
        lifecycle.addObserver(this)
    }

    override fun launch(file: File, freeShape: Boolean) {
        val photoUri = MediaUtils.getFileProviderUri(context, file) ?: run {
            Timber.e("photoUri null")
            // Without a source uri, ClipError is reported and no target file is made.
            return imageResultCallback?.invoke(ImageResult.ClipError) ?: Unit
        }

        targetClipFile = MediaUtils.createTempCacheFile(context, ".png")
        val targetClipUri = MediaUtils.getFileProviderUri(context, targetClipFile!!) ?: run {
            Timber.e("targetClipUri null")
            return@launch imageResultCallback?.invoke(ImageResult.ClipError) ?: Unit
        }
        val clipPhotoIntent = MediaUtils.getCropIntent(photoUri, targetClipUri, freeShape)
        grantCropPermission(context, photoUri)
        grantCropPermission(context, targetClipUri)
        Timber.d("photoUri = $photoUri, targetClipUri = $targetClipUri")
        // Stored for the result handler, which checks that the crop wrote to this uri.
        this.targetClipUri = targetClipUri
        // launcher is assigned in onCreate, so this call needs the attached lifecycle to have
        // reached created.
        launcher.launch(clipPhotoIntent)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("ImageClipper onCreate")
        val activity = weakActivity.get() ?: return
        // Registering with owner lets the registry drop this callback when that lifecycle is
        // destroyed.
        launcher = activity.activityResultRegistry.register("ImageClipperImpl"
            , owner, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                Timber.e("handleClipPhotoResult not RESULT_OK")
                return@register imageResultCallback?.invoke(ImageResult.ClipError) ?: Unit
            }

            // RESULT_OK alone is not enough; the target uri must also exist before the file is
            // reported.
            if (!MediaUtils.fileUriExist(context, targetClipUri)) {
                Timber.e("handleClipPhotoResult targetClipUri not exist")
                return@register imageResultCallback?.invoke(ImageResult.ClipError) ?: Unit
            }

            Timber.d("targetClipFile $targetClipFile")

            targetClipFile?.let { file -> imageResultCallback?.invoke(ImageResult.FileClipped(file)) }
        }
    }
}
