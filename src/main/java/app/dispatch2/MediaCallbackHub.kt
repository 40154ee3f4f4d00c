/*
 * Implements eight unrelated callback interfaces in one class, and each override is a short bridge
 * to a single library call. One instance can therefore act as player preparer, Bundle decoder,
 * proto serializer, listener event, chunk extractor factory, byte converter, FFmpeg completion
 * callback and component registrar processor. The class keeps no fields, so its calls share no
 * state and can come in any order. The companion adds two Compose helpers, one for rounded
 * clipping and one for inspector properties.
 */
package app.dispatch2

import android.os.Bundle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import androidx.media3.exoplayer.source.chunk.a_2
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.b_2
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.muxer.AnnexBToAvccConverter
import androidx.media3.session.PlayerWrapper
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.g_2
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.syrinia.gamelauncher.utils.extension.logResult
import com.google.android.datatransport.Transformer
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import java.nio.ByteBuffer

class MediaCallbackHub : Consumer<Any>, g_2.a_2<g_2>, Transformer<Any, Any>, ListenerSet.Event<Player.Listener>,
    ChunkExtractor.Factory, AnnexBToAvccConverter, FFmpegSessionCompleteCallback, ComponentRegistrarProcessor {
    /**
     * The argument is cast, so anything other than a PlayerWrapper throws ClassCastException.
     */
    override fun accept(data: Any) { (data as PlayerWrapper).prepare() }

    override fun fromBundle(data: Bundle): g_2 {
        return ab_2.e_2.a(data)
    }

    override fun invoke(t: Player.Listener) { t.onRenderedFirstFrame() }

    override fun apply(proto: Any): Any {
        // Serializes the messaging event extension to its protobuf bytes for transport.
        return (proto as MessagingClientEventExtension).toByteArray()
    }

    /**
     * Text container formats get a null extractor, so callers must handle the case where there is
     * none. All other formats get a MediaParser-based extractor, which ignores enableEmsgTrack and
     * output.
     */
    override fun createProgressiveMediaExtractor(
        sampleType: Int,
        format: Format,
        enableEmsgTrack: Boolean,
        closedCaptionFormats: List<Format>,
        output: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? = if (MimeTypes.isText(format.containerMimeType)) null else MediaParserChunkExtractor(sampleType, format, closedCaptionFormats, playerId)

    /**
     * This method and the two Factory methods after it are delegated to static helpers in a_2,
     * each receiving this instance.
     */
    override fun experimentalParseSubtitlesDuringExtraction(
        parseSubtitlesDuringExtraction: Boolean
    ): ChunkExtractor.Factory = a_2.a(this, parseSubtitlesDuringExtraction)
    override fun getOutputTextFormat(sourceFormat: Format): Format = a_2.b(this, sourceFormat)
    override fun setSubtitleParserFactory(
        subtitleParserFactory: SubtitleParser.Factory
    ): ChunkExtractor.Factory = a_2.c(this, subtitleParserFactory)

    /**
     * Conversion is left entirely to b_2.a, and the buffer may be null.
     */
    override fun process(buffer: ByteBuffer?): ByteBuffer { return b_2.a(buffer) }

    /**
     * The !! makes a null session throw NullPointerException before anything is logged.
     */
    override fun apply(session: FFmpegSession?) { session!!.logResult() }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's components unchanged, with no filtering or wrapping.
        return registrar.getComponents()
    }

    companion object {
        /**
         * The radius is taken as Dp, so 8f clips the corners to 8.dp.
         */
        @JvmStatic
        fun clipRounded(radius: Float, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(Dp(radius)))

        /**
         * Records the radius as a Dp under the given property name, then returns info.properties
         * rather than the sequence that was passed in.
         */
        @JvmStatic
        fun setDpProperty(radius: Float, sequence: ValueElementSequence, property: String, info: InspectorInfo): ValueElementSequence {
            sequence.set(property, Dp(radius))
            return info.properties
        }
    }
}
