/*
 * Routes one argument to one of three handlers chosen by kind. Each handler either runs the work
 * directly or launches a sheet coroutine on scope without awaiting it. target holds a different
 * type per kind and arg is cast to match, so the caller must pair them correctly.
 */
package app.lambdas3

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.player.ExpandBottomSheetOnLaunchLambda
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.publish.CollapseSheetLambda1
import com.syrinia.gamelauncher.ui.publish.PublishViewModel
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.CollapseBottomSheetLambda5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind 0 runs the action only for a credential user and otherwise opens the login sheet,
 * 1 selects a language and collapses the language sheet,
 * otherwise passes the reel to the click handler and collapses the sheet.
 */
class SheetActionHandler(
    val target: Any,
    val scope: CoroutineScope,
    val sheetState: BottomSheetState,
    val kind: Int,
) : (Any) -> Unit {

    /**
     * Shortcut for kind 0, with the view state as target.
     */
    constructor(scope: CoroutineScope, state: State<*>, sheetState: BottomSheetState) : this(state, scope, sheetState, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val loginState = target as State<VideoPlayerViewState>
                val action = arg as () -> Unit
                // A null userState also counts as offline. For example, userState null gives null
                // != true, which is true, so the login sheet opens and action is skipped.
                val offline = loginState.value.userState?.isCredentialUser() != true
                if (offline) {
                    scope.launch { ExpandBottomSheetOnLaunchLambda(sheetState) }
                } else {
                    action()
                }
            }

            // The language is selected before the collapse is launched.
            1 -> {
                (target as PublishViewModel).onSelectLanguage(arg as LanguageItem)
                scope.launch { CollapseSheetLambda1(sheetState) }
            }

            else -> {
                (target as (SimpleReelModel) -> Unit)(arg as SimpleReelModel)
                scope.launch { CollapseBottomSheetLambda5(sheetState) }
            }
        }
    }
}
