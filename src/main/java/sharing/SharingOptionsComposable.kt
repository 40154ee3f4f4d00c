/*
 * Holds every SharingOptions argument plus its Compose flag masks, so invoke can rerun that
 * composable with only a Composer supplied.
 */
package sharing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.sharing.SharingOptions

// Calls SharingOptions again with the captured arguments.
class SharingOptionsComposable(
	@JvmField val sharingOption: SharingOption,
	@JvmField val data: String,
	@JvmField val mediaType: MediaType,
	@JvmField val onShare: (SharingOption) -> Unit,
	@JvmField val extraContent: ((Composer, Int) -> Unit)?,
	@JvmField val onClose: (() -> Unit)?,
	@JvmField val changedFlags: Int,
	@JvmField val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
	override fun invoke(
		composer: Any?,
		changed: Any?
	): Any? {
		composer as Composer
		changed as Int
		// changedFlags or 1 sets the low force bit before updateChangedFlags, so 6 becomes 7 and
		// the rerun is not skipped as unchanged; defaultFlags goes through as is.
		SharingOptions(
			sharingOption,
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
