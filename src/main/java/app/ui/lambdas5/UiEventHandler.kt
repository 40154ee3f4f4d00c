/*
 * Groups many single-argument callbacks into one Function1, and kind picks the behaviour. Kinds 4
 * and 12 return the given modifier with a border or reduced alpha added. Kind 3 returns a state
 * copy. The fallback assigns a navigation argument type. All remaining kinds only cast p1 and
 * return Unit, so they act as typed no-ops.
 */
package app.ui.lambdas5

import androidx.compose.foundation.border
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.navtype.videoMetadataNavType

/** One-argument callback; [kind] selects the modifier, state copy or no-op it performs. */
class UiEventHandler(val kind: Int) : kotlin.Function1<Any?, Any?> {
	override operator fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> {
				p1 as Boolean
				Unit
			}
			13 -> {
				p1 as Int
				Unit
			}
			1, 2, 5, 8, 9 -> {
				p1 as String
				Unit
			}
			// The result is a new modifier chain with a 1 dp gray border appended, and the input
			// modifier is left as it was.
			4 -> (p1 as androidx.compose.ui.Modifier).border(
				width = 1.dp,
				color = androidx.compose.ui.graphics.Color.Gray,
			)
			// Multiplies the drawn content's opacity by 0.3, so an element at full opacity appears
			// at 30 percent.
			12 -> (p1 as androidx.compose.ui.Modifier).alpha(
				alpha = 0.3f
			)
			// Both levels are copied so that only submittingPurchase becomes true; every other
			// field of the nested sheet state and of the outer state keeps its value.
			3 -> (p1 as com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState).copy(
				subscriptionSheetViewState = (p1 as com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState).subscriptionSheetViewState.copy(
					submittingPurchase = true
				)
			)
			6 -> {
				p1 as com.syrinia.gamelauncher.ui.launcher.LauncherItem.AppItem
				Unit
			}
			7 -> {
				p1 as com.syrinia.core_repo.api.response.GameInfo
				Unit
			}
			10 -> {
				p1 as com.syrinia.core_repo.user.UserProfile
				Unit
			}
			11 -> {
				p1 as com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
				Unit
			}
			else -> {
				(p1 as androidx.navigation.NavArgumentBuilder).type = videoMetadataNavType
				Unit
			}
		}
	}
}
