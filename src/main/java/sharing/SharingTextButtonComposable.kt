/*
 * Stores the arguments of one SharingTextButton call, including the duration and color values, so
 * invoke can rerun it with only a Composer supplied.
 */
package sharing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.sharing.SharingTextButton

// Calls SharingTextButton again with the captured arguments.
class SharingTextButtonComposable(
	@JvmField val modifier: Modifier?,
	@JvmField val text: String,
	@JvmField val durationMillis: Long,
	@JvmField val textColor: Int,
	@JvmField val onClick: () -> Unit,
	@JvmField val changedFlags: Int,
	@JvmField val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
	override fun invoke(
		composer: Any?,
		changed: Any?
	): Any? {
		composer as Composer
		changed as Int
		// Forcing bit 0 on changedFlags, 2 becoming 3, keeps the rerun from being skipped.
		SharingTextButton(
			modifier,
			text,
			durationMillis,
			textColor,
			onClick,
			composer,
			updateChangedFlags(changedFlags or 1),
			defaultFlags
		)
		return Unit
	}
}
