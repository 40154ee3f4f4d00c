/*
 * Runs FFprobe on a file and reduces its media information to a duration in milliseconds, a width
 * and a height.
 */
package app.media4

import com.arthenica.ffmpegkit.FFprobeKit
import com.syrinia.core_repo.media.VideoMetadata
import java.io.File

/**
 * Extracts metadata from the given video file using FFmpegKit FFprobe
 */
class VideoMetadataExtractor(private val file: File) {
	
	fun extract(): VideoMetadata {
		val media = FFprobeKit.getMediaInformation(file.absolutePath)
		// If FFprobe yields no media information, error() throws IllegalStateException.
		val mediaData = media.mediaInformation ?: error("Failed to retrieve video metadata using FFprobe")
		val stream = mediaData.streams.firstOrNull { it.type == "video" }
		// Seconds become milliseconds, so "12.5" yields 12500, and a missing duration yields 0.
		val durationMillis = (mediaData.duration?.toFloat()?.let { it * 1000 } ?: 0F).toLong()
		// Without any video stream, width and height fall back to 0.
		val width = stream?.width?.toLong() ?: 0L
		val height = stream?.height?.toLong() ?: 0L
		return VideoMetadata(durationMillis, width, height)
	}
}
