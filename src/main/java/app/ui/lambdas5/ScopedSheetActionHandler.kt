package app.ui.lambdas5

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.forum.community.LoginSheetEffect
import com.syrinia.gamelauncher.ui.forum.content.compose.UserProfileSheetEffect
import kotlinx.coroutines.launch

/** One-argument callback that may open a bottom sheet in [scope]; [kind] selects the behaviour. */
class ScopedSheetActionHandler(
	val scope: kotlinx.coroutines.CoroutineScope,
	val state: androidx.compose.runtime.State<*>,
	val loginSheetState: BottomSheetState,
	val kind: Int,
) : kotlin.Function1<Any?, Any?> {
	override operator fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> {
				// The state must hold a CommunityViewState. A null user state is treated as signed
				// out.
				val action = p1 as () -> Unit
				val userState = (state.value as CommunityViewState).userState
				// Only signed-in users may run the action; others get the login sheet.
				if (userState != null && userState.isCredentialUser()) action() else scope.launch(
				block = LoginSheetEffect(loginSheetState, null))
				Unit
			}
			else -> {
				// The user id is written to the state before the profile sheet effect is launched.
				val userId = p1 as kotlin.String
				@Suppress("UNCHECKED_CAST")
				(state as androidx.compose.runtime.MutableState<kotlin.String?>).value = userId
				scope.launch(block = UserProfileSheetEffect(loginSheetState, null))
				Unit
			}
		}
	}
}
