/*
 * Keeps the arguments of one SharingSheet call, where every callback except onClose may be null,
 * with the Compose flag masks, so invoke can rerun it given just a Composer.
 */
package sharing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.sharing.SharingSheet

// Calls SharingSheet again with the captured arguments.
class SharingSheetComposable(
	@JvmField val data: String,
	@JvmField val mediaType: MediaType,
	@JvmField val onShare: ((SharingOption) -> Unit)?,
	@JvmField val onDownload: (() -> Unit)?,
	@JvmField val extraContent: ((Composer, Int) -> Unit)?,
	@JvmField val onPublish: (() -> Unit)?,
	@JvmField val onEdit: (() -> Unit)?,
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
		// Nulls are forwarded as captured; changedFlags gets its low force bit set, 0 becoming 1,
		// so the rerun is not skipped, while defaultFlags is passed unchanged.
		SharingSheet(
			data,
			mediaType,
			onShare,
			onDownload,
			extraContent,
			onPublish,
			onEdit,
			onDelete,
			onClose,
			composer,
			updateChangedFlags(changedFlags or 1),
			defaultFlags
		)
		return Unit
	}
}
