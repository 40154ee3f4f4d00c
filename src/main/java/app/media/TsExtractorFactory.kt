/*
 * Gathers unrelated media callbacks on one class with no fields: a Media3 extractors factory that
 * yields one MPEG-TS extractor, an encoder selector with a fallback, l_2 methods that delegate to
 * b0_2, and an FFmpegKit completion callback that logs the session. The companion adds string and
 * byte helpers that null-check their own inputs. Since nothing is stored, calls can come in any
 * order.
 */
package app.media

import android.media.MediaCodecInfo
import android.net.Uri
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.transformer.EncoderSelector
import androidx.media3.transformer.EncoderUtil
import callbacks.EncoderSupportFilter
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.syrinia.gamelauncher.utils.extension.logResult
import com.google.android.gms.internal.firebase_auth_api.zzxr
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import java.nio.ByteBuffer
import kotlin.jvm.internal.Intrinsics

class TsExtractorFactory : ExtractorsFactory,
    EncoderSelector, l_2, FFmpegSessionCompleteCallback {

    /**
     * Asks EncoderUtil for every encoder that supports mimeType and keeps those
     * EncoderSupportFilter accepts. If the filter rejects them all, the unfiltered list is
     * returned, so the result is empty only when EncoderUtil finds none.
     */
    override fun selectEncoderInfos(mimeType: String?): ImmutableList<MediaCodecInfo> {
        val encoders = EncoderUtil.getSupportedEncoders(mimeType)
        val filteredEncoders = ImmutableList.copyOf(
            Iterables.filter(
                encoders,
                EncoderSupportFilter(mimeType)
            )
        )
        return if (filteredEncoders.isEmpty()) encoders else filteredEncoders
    }

    override fun createExtractors(): Array<Extractor> {
        // Builds a fresh one-element array on each call. The UNSUPPORTED subtitle factory means no
        // subtitle format is parsed during extraction.
        return arrayOf<Extractor>(TsExtractor(1, SubtitleParser.Factory.UNSUPPORTED))
    }

    /**
     * Delegates to b0_2.a, passing this instance with uri and map unchanged.
     */
    override fun a(uri: Uri?, map: MutableMap<String, MutableList<String>>?): Array<h_2> {
        return b0_2.a(this, uri, map)
    }

    override fun createExtractors_2(): Array<h_2> {
        return b0_2.b()
    }

    /**
     * Runs when FFmpegKit reports the session complete and hands the session to the logResult
     * extension.
     */
    override fun apply(session: FFmpegSession) {
        session.logResult()
    }

    companion object {
        /**
         * checkNotNullExpressionValue throws a NullPointerException naming expression when value
         * is null, so the later !! cannot fail. For example, "hello" with offset 2 gives 3, and an
         * offset past the end gives a negative result.
         */
        @JvmStatic
        fun remainingLength(value: String?, expression: String?, offset: Int): Int {
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value!!.length - offset
        }

        /**
         * putInt writes four bytes at the buffer's position in its current byte order. array()
         * then hands the whole backing array, not only those four bytes, to zzxr.zza. A null value
         * throws at !!, and a buffer with fewer than four bytes left throws at putInt.
         */
        @JvmStatic
        fun intToByteString(value: Int?, buffer: ByteBuffer): zzxr {
            return zzxr.zza(buffer.putInt(value!!).array())
        }

        /**
         * Appends to whatever the builder already holds and returns all of it. A null part is
         * appended as the text null, and the builder keeps the added text after the call.
         */
        @JvmStatic
        fun concatThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }
    }

}
