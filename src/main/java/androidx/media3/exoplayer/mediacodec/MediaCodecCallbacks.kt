/*
 * Bundles several unrelated single-method callbacks into one class, and each override casts its
 * untyped argument to the concrete type it expects, so a wrong argument type fails with
 * ClassCastException. The companion holds three static helpers for string formatting, vertical
 * offset arithmetic and a one-segment path. The class has no fields, so the methods share no state
 * and can be called in any order.
 */
package androidx.media3.exoplayer.mediacodec

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.JsonReader
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Placeable
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Util
import androidx.media3.session.PlayerWrapper
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.g_2
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.internal.FeatureManager
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.platforminfo.LibraryVersionComponent
import hi.FileCreator
import io.reactivex.functions.Predicate
import java.io.IOException
import java.nio.file.FileSystems
import java.nio.file.attribute.FileAttribute

class MediaCodecCallbacks :
  g_2.a_2<g_2>,
  FeatureManager.Callback,
  CrashlyticsReportJsonTransform.a_2<Any>,
  FileCreator.NioFileCreator.AttributeSupplier,
  MediaCodecUtil.e_2<Any>,
  Predicate<Any>,
  Consumer<Any>,
  LibraryVersionComponent.VersionExtractor<Any> {
  companion object {
    @JvmStatic
    fun formatString(args: Array<Any?>, argCount: Int, message: String, text: String): String {
      // Only the first argCount args are passed to the formatter, and the text parameter is not
      // used. copyOf pads with nulls when argCount exceeds the array length and throws on a
      // negative count.
      return java.lang.String.format(message, *java.util.Arrays.copyOf(args, argCount))
    }

    @JvmStatic
    fun verticalCenterOffset(contentPlaceable: Placeable, parentHeight: Int, size: Int): Int {
      // Integer division truncates, so parentHeight 100, height 41 and size 2 give 59 / 2 = 29. A
      // size of 0 throws ArithmeticException, and a child taller than the parent gives a negative
      // offset.
      return (parentHeight - contentPlaceable.height) / size
    }

    @JvmStatic
    fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): PathBuilder {
      // Returns the builder rather than a finished path, so callers can keep appending commands
      // after the single line segment.
      val pathBuilder = PathBuilder()
      pathBuilder.moveTo(startX, startY)
      pathBuilder.lineTo(endX, endY)
      return pathBuilder
    }
  }

  override fun fromBundle(bundle: Bundle): g_2 {
    return ba_2.a_2.a(bundle)
  }

  override fun extract(actual: Any): String {
    // Yields an empty string rather than null when applicationInfo is missing.
    val targetSdkVersion =
      (actual as Context).applicationInfo ?.targetSdkVersion
    return targetSdkVersion?.toString() ?: ""
  }

  @Throws(IOException::class)
  override fun get(): FileAttribute<*> {
    // Never returns an attribute: every call throws, with the default file system in the message.
    throw IOException("unrecognized FileSystem type ${FileSystems.getDefault()}")
  }

  override fun getScore(codecInfo: Any): Int {
    val mediaCodecInfo = codecInfo as MediaCodecInfo
    // This is a prefix match, so a codec named c2.android.aac.decoder scores 1.
    if (mediaCodecInfo.name.startsWith("OMX.google") || mediaCodecInfo.name.startsWith("c2.android")) {
      return 1
    }
    // The raw MTK audio decoder scores -1 only below SDK 26. On SDK 26 and later it scores 0, as
    // does any name that matches no rule.
    return if (Util.SDK_INT < 26 && mediaCodecInfo.name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
  }

  override fun onCompleted(result: Boolean) {
    // MetadataIndexer is enabled only on a true result, and a false result does nothing.
    if (result) {
      MetadataIndexer.enable()
    }
  }

  override fun accept(playerWrapper: Any) {
    (playerWrapper as PlayerWrapper).seekToNextMediaItem()
  }

  override fun test(result: Any): Boolean {
    val idTokenResult = result as InstallationIdResult
    // TextUtils.isEmpty treats null as empty, so the test passes only when both values are
    // non-null and non-empty.
    return !TextUtils.isEmpty(idTokenResult.a()) &&
      !TextUtils.isEmpty(idTokenResult.b().token)
  }

  @Throws(IOException::class)
  override fun a(reader: JsonReader): Any? {
    return CrashlyticsReportJsonTransform.e(reader)
  }
}
