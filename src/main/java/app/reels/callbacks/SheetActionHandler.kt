package app.reels.callbacks

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet related callback; [kind] selects between opening comments, picking a game and the login gate.
 */
class SheetActionHandler(
    private val target: Any?,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Builds kind 0, the comments path, with the reel holder as target.
     */
    constructor(
        targetReelForComments: MutableState<ReelModel?>,
        commentBottomSheetState: BottomSheetState,
        scope: CoroutineScope
    ) : this(targetReelForComments, scope, commentBottomSheetState, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val model = p0 as ReelModel
                val targetReel = target as MutableState<ReelModel?>
                // The reel is stored inside the coroutine just before expand, so the sheet opens
                // with its reel already set.
                scope.launch {
                    targetReel.value = model
                    sheetState.expand()
                }
            }
            // The picked game reaches the target callback at once, while collapse runs later in
            // the launched coroutine.
            1 -> {
                (target as (Any?) -> Unit).invoke(p0 as GameInfo)
                scope.launch {
                    sheetState.collapse()
                }
            }
            else -> {
                // Any kind other than 0 or 1 needs target to be a non-null UserState; without a
                // credential user the action is dropped and the sheet expanded instead.
                val action = p0 as () -> Unit
                if ((target as UserState).isCredentialUser) {
                    action()
                } else {
                    scope.launch {
                        sheetState.expand()
                    }
                }
            }
        }
    }
}
