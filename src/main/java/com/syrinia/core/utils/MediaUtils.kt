/*
 * Helpers for images taken or picked on the device: they build a system crop intent, turn files
 * into FileProvider uris, read the EXIF orientation and undo it with a rotation or flip, shrink
 * bitmaps and write them out as JPEG. The object holds no state. Each call works on a Context's
 * content resolver, on plain files or on bitmaps. A typical path reads the orientation with
 * getOrientation, passes it to rotateBitmap, then resizes and saves. resizeCoverPhoto decodes a
 * smaller copy itself and writes it over the same file through saveBitmapToFile. Several methods
 * catch errors and return a fallback value (0, "", false or the input bitmap) instead of throwing.
 */
package com.syrinia.core.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object MediaUtils {

  /**
   * Builds an intent for the system crop action on orgUri, with read and write grants so the crop
   * app can read the source and write to cropUri. With freeShape true no aspect extras are set, so
   * any shape may be cropped. A 1:1 request also fixes the output at 600 by 600. Other ratios pass
   * aspectX and aspectY as given, with no output size. Because return-data is false, the result is
   * written to cropUri as PNG and not returned inside the intent.
   */
  fun getCropIntent(
      orgUri: Uri, cropUri: Uri, freeShape: Boolean, aspectX: Int = 1, aspectY: Int = 1): Intent {
    val cropIntent = Intent("com.android.camera.action.CROP")
    cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    cropIntent.setDataAndType(orgUri, "image/*")
    cropIntent.putExtra("crop", "true")
    cropIntent.putExtra("scale", true)
    if (!freeShape) {
      if (aspectX == 1 && aspectY == 1) {
        // On HUAWEI devices the square ratio is sent as this pair instead of 1 and 1.
        if (Build.MANUFACTURER == "HUAWEI") {
          cropIntent.putExtra("aspectX", 9998)
          cropIntent.putExtra("aspectY", 9999)
        } else {
          cropIntent.putExtra("aspectX", 1)
          cropIntent.putExtra("aspectY", 1)
        }
        cropIntent.putExtra("outputX", 600)
        cropIntent.putExtra("outputY", 600)
      } else {
        cropIntent.putExtra("aspectX", aspectX)
        cropIntent.putExtra("aspectY", aspectY)
      }
    }
    cropIntent.putExtra("output", cropUri)
    cropIntent.putExtra("return-data", false)
    cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
    cropIntent.putExtra("noFaceDetection", true)
    return cropIntent
  }

  /**
   * Returns null for a null file. The authority is the package name plus ".fileprovider", so a
   * provider with that authority must be declared in the manifest, or getUriForFile throws.
   */
  fun getFileProviderUri(context: Context, file: File?): Uri? {
    return file?.let {
      FileProvider.getUriForFile(context, context.packageName + ".fileprovider", it)
    }
  }

  /**
   * Get image file's orientation
   *
   * @param context
   * @param uri actual uri to get jpg/png resource
   * @return orientation, default is 0
   */
  fun getOrientation(context: Context, uri: Uri): Int {
    try {
      // Gives ORIENTATION_UNDEFINED (0) when the tag is missing, and also 0 when the resolver
      // returns no stream. Only IOException is caught, so other exceptions propagate to the
      // caller.
      return context.contentResolver.openInputStream(uri)?.use {
        val ei = ExifInterface(it)
        ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED)
      } ?: 0
    } catch (e: IOException) {
      e.printStackTrace()
    }
    return 0
  }

  /**
   * Decodes only the header with inJustDecodeBounds, so no pixel memory is allocated, and it runs
   * on the IO dispatcher. A square image gives false.
   */
  suspend fun isImageFilePortrait(file: File): Boolean {
    return withContext(Dispatchers.IO) {
      val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
      }
      BitmapFactory.decodeFile(file.absolutePath, options)
      val (height: Int, width: Int) = options.outHeight to options.outWidth
      height > width
    }
  }

  /**
   * Scales down to maxWidth and keeps the aspect ratio. Images no wider than that come back as the
   * same object. For example, 1200x900 with maxWidth 600 becomes 600x450 (900*600/1200). If
   * scaling fails, the source is returned. When a scaled copy is made, the source still belongs to
   * the caller.
   */
  fun resizeBitmap(source: Bitmap, maxWidth: Int = 600): Bitmap {
    if (source.width <= maxWidth) {
      return source
    }
    return runCatching {
      val w: Int = source.width
      val h: Int = source.height
      val reqHeight = (h.toFloat() * maxWidth.toFloat() / w).toInt()
      Bitmap.createScaledBitmap(source, maxWidth, reqHeight, false)
    }.getOrNull() ?: source
  }

  /**
   * Writes the bitmap as JPEG at the given quality to whatever stream the resolver opens for
   * destinationUri. A null stream means nothing is written. An IOException is only logged, and
   * nothing is returned in either case.
   */
  fun saveBitmapToUri(context: Context, bitmap: Bitmap, destinationUri: Uri, quality: Int) {
    try {
      Timber.d("save bitmap to $destinationUri")
      context.contentResolver.openOutputStream(destinationUri)?.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
      }
    } catch (e: IOException) {
      Timber.e(e, "save bitmap exception $e")
      e.printStackTrace()
    }
  }

  /**
   * Overwrites the file with JPEG data and returns its absolute path. On IOException it returns an
   * empty string.
   */
  fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int): String {
    try {
      Timber.d("save bitmap to ${file.absolutePath}")
      FileOutputStream(file).use { fos ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
      }
      return file.absolutePath
    } catch (e: IOException) {
      Timber.e("save bitmap exception $e")
      e.printStackTrace()
      return ""
    }
  }

  /**
   * Rotate Bitmap
   *
   * @param bitmap bitmap to rotate
   * @return rotated bitmap
   */
  fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
    val matrix = Matrix()

    // Maps each EXIF orientation to the matrix that undoes it. Flips use a negative scale.
    // TRANSPOSE and TRANSVERSE rotate first and then mirror horizontally, because postScale
    // applies after the rotation. NORMAL and any other value, UNDEFINED included, return the input
    // bitmap itself.
    when (orientation) {
      ExifInterface.ORIENTATION_NORMAL -> return bitmap
      ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
      ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
      ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
      ExifInterface.ORIENTATION_TRANSPOSE -> {
        matrix.setRotate(90f)
        matrix.postScale(-1f, 1f)
      }
      ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
      ExifInterface.ORIENTATION_TRANSVERSE -> {
        matrix.setRotate(270f)
        matrix.postScale(-1f, 1f)
      }
      ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
      else -> return bitmap
    }
    // filter true smooths the transformed pixels. For 90 and 270 degrees, the new bitmap has its
    // width and height swapped.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
  }

  /**
   * Shrinks an image file in place. It reads the size from the header, decodes at a power-of-two
   * sample size, and rewrites the same file as JPEG. It returns false only on OutOfMemoryError.
   */
  fun resizeCoverPhoto(file: File, quality: Int): Boolean {
    val maxLongSide = 600
    val SAMPLE_RATIO = 2
    // First decode with inJustDecodeBounds=true to check dimensions
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.absolutePath, options)
    val (height: Int, width: Int) = options.outHeight to options.outWidth

    // Calculate inSampleSize
    val reqW = maxLongSide
    val reqH = maxLongSide
    var inSampleSize = 1
    // Sampling starts only if a side exceeds 600. The loop doubles inSampleSize while both halved
    // sides, divided by it, stay above 600. For example, 4000x3000 gives halves of 2000 and 1500.
    // With 1 the check passes. With 2 the sides are 1000 and 750, so it passes again. With 4 the
    // long side is 500, so the loop stops and the image decodes at 1000x750. A side may therefore
    // still end up above 600.
    if (!(height <= reqH && width <= reqW)) {
      var halfRatioHeight: Int = height / SAMPLE_RATIO
      var halfRatioWidth: Int = width / SAMPLE_RATIO
      while (halfRatioHeight / inSampleSize > reqH && halfRatioWidth / inSampleSize > reqW) {
        inSampleSize *= SAMPLE_RATIO
      }
    }

    // Decode bitmap with inSampleSize set
    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false
    return try {
      Timber.d("sampleSize = $inSampleSize, file size ${file.length()}")
      // If the file cannot be decoded, decodeFile returns null and !! throws. The OutOfMemoryError
      // catch does not cover that exception.
      val resizeBitmap = BitmapFactory.decodeFile(file.absolutePath, options)!!
      val b = saveBitmapToFile(resizeBitmap, file, quality)
      // The decoded bitmap is recycled once it is written, because only this method holds it.
      resizeBitmap.recycle()
      Timber.d("bitmap saved = $b, file size ${file.length()}")
      true
    } catch (e: OutOfMemoryError) {
      e.printStackTrace()
      Timber.e("OutOfMemoryError when down sampling imagePath ${file.absolutePath}")
      false
    }
  }

  /**
   * check if file exists
   * @param context
   * @param uri file uri
   * @return true if file exists
   */
  fun fileUriExist(context: Context, uri: Uri?): Boolean {
    // Existence is tested by opening a stream and closing it at once. Any exception gives false,
    // and so does a null stream.
    if (uri == null) return false
    return try {
      context.contentResolver.openInputStream(uri)?.let {
        it.close()
        true
      } ?: false
    } catch (e: Exception) {
      Timber.e(e, "error check exists $uri")
      e.printStackTrace()
      false
    }
  }

  /**
   * The name is the current milliseconds followed by ext, so ext must carry its own dot, as in
   * ".jpg". Two calls in the same millisecond return the same file. The file itself is not created
   * here.
   */
  fun createTempCacheFile(context: Context, ext: String = ""): File {
    val timeStamp = System.currentTimeMillis()
    val fileName = "$timeStamp$ext"
    return File(context.cacheDir, fileName)
  }
}
