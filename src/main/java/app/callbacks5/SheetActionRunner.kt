/*
 * Zero-argument action whose behavior is fixed by the public constructor that built it. The
 * constructor taking a publish callback and an AICutEntity stores kind 0. The one taking a view
 * state and a profile view model stores kind 1. Both store their two specific values in the
 * untyped payload and target fields, which invoke casts back according to kind. Each run launches
 * its sheet work in the given scope.
 */
package app.callbacks5

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.record.PublishHighlightCutAction
import com.syrinia.gamelauncher.ui.user.CollapseSheetOnHide
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor is private so that kind, payload and target always match one of the two pairings
 * the casts in invoke expect.
 */
class SheetActionRunner private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val payload: Any?,
    private val target: Any?,
) : () -> Unit {
    constructor(
        scope: CoroutineScope,
        viewState: State<UserProfileBottomSheetViewState>,
        viewModel: UserProfileBottomSheetViewModel,
        sheetState: BottomSheetState,
    ) : this(1, scope, sheetState, viewState, viewModel)

    constructor(
        scope: CoroutineScope,
        sheetState: BottomSheetState,
        onPublish: (AICutEntity) -> Unit,
        entity: AICutEntity,
    ) : this(0, scope, sheetState, onPublish, entity)

    override fun invoke() {
        // kind 0 publishes a highlight cut, any other kind sends a friend invite
        when (kind) {
            0 -> {
                val onPublish = payload as (AICutEntity) -> Unit
                val entity = target as AICutEntity
                scope.launch(
                    block = PublishHighlightCutAction(sheetState, onPublish, entity)
                )
            }
            else -> {
                val currentViewState = payload as State<UserProfileBottomSheetViewState>
                val viewModel = target as UserProfileBottomSheetViewModel
                // When userId is null no invite is sent, but the sheet is still collapsed.
                currentViewState.value.userId?.let { viewModel.inviteFriend(it) }
                scope.launch(block = CollapseSheetOnHide(sheetState))
            }
        }
    }
}
