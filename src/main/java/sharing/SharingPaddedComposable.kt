/*
 * Keeps every SharingPadded argument, including a possibly null modifier and content padding,
 * along with the Compose flag masks, so invoke can rerun that composable given just a Composer.
 */
package sharing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.sharing.SharingPadded

// Calls SharingPadded again with the captured arguments.
class SharingPaddedComposable(
	@JvmField val modifier: Modifier?,
	@JvmField val contentPadding: PaddingValues?,
	@JvmField val data: String,
	@JvmField val mediaType: MediaType,
	@JvmField val onShare: (SharingOption) -> Unit,
	@JvmField val extraContent: ((Composer, Int) -> Unit)?,
	@JvmField val onClose: () -> Unit,
	@JvmField val changedFlags: Int,
	@JvmField val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
	override fun invoke(
		composer: Any?,
		changed: Any?
	): Any? {
		composer as Composer
		changed as Int
		// The force bit is set on changedFlags, so 4 becomes 5, before updateChangedFlags;
		// defaultFlags is passed unchanged, so parameters that took defaults keep doing so.
		SharingPadded(
			modifier,
			contentPadding,
			data,
			mediaType,
			onShare,
			extraContent,
			onClose,
			composer,
			updateChangedFlags(changedFlags or 1),
			defaultFlags
		)
		return Unit
	}
}
