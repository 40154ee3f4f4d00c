/*
 * Click handler whose invoke runs onPublish and then onClose on every call, whatever the media
 * type.
 */
package sharing

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType

class ShareConfirmAction(
	@JvmField val mediaType: MediaType,
	@JvmField val onPublish: () -> Unit,
	@JvmField val onClose: () -> Unit
) : Function0<Unit> {
	// Logs highlight videos before publishing, then closes.
	override fun invoke() {
		// Non-video media skips the analytics call entirely.
		if (mediaType is MediaType.Video) {
			val isHighlight = mediaType.isHighlight
			if (isHighlight) {
				Analytics.logPublishReelToOXO()
			}
		}
		onPublish()
		onClose()
	}
}
