/*
 * Turns a state and a value into either an updated view-state copy or Unit, with kind choosing the
 * branch. Kinds 0 and 3 return a copy with only userState replaced, and a null user state is
 * allowed. The other kinds only cast both arguments and return Unit, so a wrong type throws.
 */
package app.ui.lambdas5

import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/** Two-argument callback; [kind] selects which state copy or no-op it performs. */
class CommunityStateCopier(
	val kind: Int,
) : kotlin.Function2<Any?, Any?, Any?> {
	override operator fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0 -> (p1 as CommunityViewState).copy(userState = p2 as com.syrinia.core_repo.user.UserState?)
			3 -> (p1 as ExportedHighlightViewState).copy(userState = p2 as com.syrinia.core_repo.user.UserState?)
			1 -> {
				p1 as String
				p2 as String?
				Unit
			}
			2 -> {
				p1 as GameResumeUiModel
				p2 as String
				Unit
			}
			else -> {
				p1 as String
				p2 as Long
				Unit
			}
		}
	}
}
