package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// GameProfileActionLambda — handles 3 profile actions via actionId:
// 0: adds the game, then opens it with boost
// 1: clears the popup menu anchor, hides the share tooltips, then runs the callback
// else: logs the edit-tag click and opens the label selector sheet
class GameProfileActionLambda(
	private val actionId: Int,
	private val arg0: Any?,
	private val arg1: Any?,
	private val arg2: Any?
) : () -> Unit {

	/**
	 * Maps onto the slots used by action 0: arg0 is addGameInOXO, arg1 is openGameWithBoost, arg2
	 * is state. The parameter order differs from the slot order.
	 */
	constructor(
		addGameInOXO: (Any?) -> Unit,
		state: GameProfileUiState,
		openGameWithBoost: (Any?) -> Unit
	) : this(0, addGameInOXO, openGameWithBoost, state)

	override fun invoke() {
		when (actionId) {
			0 -> {
				// Each branch casts the slots to the types its action expects, so slots that don't
				// match actionId throw ClassCastException here.
				val state = arg2 as GameProfileUiState
				@Suppress("UNCHECKED_CAST")
				val addGameInOXO = arg0 as (Any?) -> Unit
				@Suppress("UNCHECKED_CAST")
				val openGameWithBoost = arg1 as (Any?) -> Unit
				// The game is added before it is opened, and both calls get the same state.game.
				addGameInOXO(state.game)
				openGameWithBoost(state.game)
			}
			1 -> {
				val popupMenuAnchor = arg1 as MutableState<Any?>
				val showShareTooltips = arg2 as MutableState<Boolean>
				// The anchor and tooltips are cleared before onClose runs, so the callback sees
				// the popup already dismissed.
				popupMenuAnchor.value = null
				showShareTooltips.value = false
				val onClose = arg0 as () -> Unit
				onClose()
			}
			else -> {
				val gameResume = arg0 as GameResume
				val scope = arg1 as CoroutineScope
				val labelSelectorSheetState = arg2 as BottomSheetState
				// The click is logged first, even if the launched coroutine never runs.
				Analytics.logClickEditGameResumeTag(gameResume.gameId)
				// expand runs inside scope.launch, so invoke returns before the sheet finishes
				// opening.
				scope.launch {
					labelSelectorSheetState.expand() // open label selector sheet
				}
			}
		}
	}
}
