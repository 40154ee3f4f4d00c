/*
 * Turns a click into a coroutine, launched in the captured scope, that runs saveSharing with the
 * captured callbacks and saving flag.
 */
package sharing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.syrinia.gamelauncher.ui.sharing.saveSharing

class SaveLaunchAction(
	@JvmField val scope: CoroutineScope,
	@JvmField val onClose: () -> Unit,
	@JvmField val isSaving: MutableState<Boolean>,
	@JvmField val saveBlock: Function2<Any?, Any?, Any?>?
) : Function0<Unit> {
	// Starts the save in the given scope.
	override fun invoke() {
		// invoke returns right after launching; saveSharing runs later in the scope.
		scope.launch {
			saveSharing(
				onClose= onClose,
				isSaving= isSaving,
				saveBlock= saveBlock)
		}
	}
}
