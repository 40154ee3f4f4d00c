/*
 * Handles two sheet-related clicks behind one Function0, and which one runs depends on the public
 * constructor used. The channel variant logs the click, opens the invitation screen for the
 * channel's user and then collapses the bottom sheet. The profile variant runs its callback for
 * credential users and otherwise expands the sheet.
 */
package app.ui.lambdas2

import androidx.compose.runtime.State

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelNavigator
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so the id and the untyped fields can only come from the two
 * public constructors, which keep each id paired with the casts that invoke performs.
 */
class SheetClickAction private constructor(
    private val actionId: Int,
    private val scope: CoroutineScope,
    private val expandSheet: BottomSheetState,
    private val userProfileState: Any,
    private val captured2: Any,
) : Function0<Unit> {
    /**
     * Profile variant (id 1): the state is a snapshot taken at construction, so later profile
     * changes are not seen by this click.
     */
    constructor(
        expandSheet: BottomSheetState,
        userProfileState: UserProfileViewState,
        captured2: () -> Unit,
        scope: CoroutineScope,
    ) : this(1, scope, expandSheet, userProfileState, captured2)

    /**
     * Channel variant (id 0): the State is read on each click, so the userId comes from the latest
     * channel state, not the one at construction.
     */
    constructor(
        scope: CoroutineScope,
        userProfileState: State<ChannelViewState>,
        captured2: ChannelNavigator,
        expandSheet: BottomSheetState,
    ) : this(0, scope, expandSheet, userProfileState, captured2)

    override fun invoke() {
        when (actionId) {
            0 -> {
                Analytics.logClickViewFriendRequestList()
                (captured2 as ChannelNavigator).openInvitation(((userProfileState as State<*>).value as ChannelViewState).userId)
                // The collapse is launched after openInvitation returns, so navigation is
                // requested before the sheet starts collapsing.
                scope.launch { expandSheet.collapse() }
            }
            else ->
                {
                    // Only credential users may chat; others are asked to log in first
                    if ((userProfileState as UserProfileViewState).userState.isCredentialUser) (captured2 as () -> Unit).invoke() else {
                        scope.launch { expandSheet.expand() }
                    }
                }
            }
    }
}
