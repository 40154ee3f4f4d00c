/*
 * Stores one ThumbnailSharing call's arguments, with the preview, save, share-link and delete
 * callbacks and extra content allowed to be null, plus the flag masks, so invoke can rerun it
 * given a Composer.
 */
package sharing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.ThumbnailSharing

// Calls ThumbnailSharing again with the captured arguments.
class ThumbnailSharingComposable(
	@JvmField val modifier: Modifier?,
	@JvmField val mediaType: MediaType,
	@JvmField val thumbnailUri: String,
	@JvmField val onPreview: (() -> Unit)?,
	@JvmField val extraContent: ((Composer, Int) -> Unit)?,
	@JvmField val onSave: (() -> Unit)?,
	@JvmField val onShareLink: (() -> Unit)?,
	@JvmField val onDelete: (() -> Unit)?,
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
		// The low bit forced on changedFlags, 8 becoming 9, prevents skipping; defaultFlags passes
		// through, so defaulted parameters stay defaulted.
		ThumbnailSharing(
			modifier,
			mediaType,
			thumbnailUri,
			onPreview,
			extraContent,
			onSave,
			onShareLink,
			onDelete,
			onClose,
			composer,
			updateChangedFlags(changedFlags or 1),
			defaultFlags
		)
		return Unit
	}
}
