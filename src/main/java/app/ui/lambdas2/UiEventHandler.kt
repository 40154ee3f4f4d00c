/*
 * Groups sixteen one-argument branches, chosen by kind. One pulls out a message id, several return
 * a view-state copy with one field reset, and the rest only type-check the argument and return
 * Unit. Callers get Any? back and must know from kind what it holds.
 */
package app.ui.lambdas2

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageModel
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class UiEventHandler : Function1<Any?, Any?> {
    override operator fun invoke(any: Any?): Any? {
        // Each branch casts first, so an argument of the wrong type, or a null, throws before
        // anything else happens.
        when (this.kind) {
            0 -> {
                // Returns only the id of the MessageModel, not a state.
                return (any as MessageModel).id
            }
            1 -> {
                any as String
                return Unit
            }
            2 -> {
                // Returns a copy with replyTarget cleared; the input keeps its value.
                return (any as ReelCommentsViewState).copy(replyTarget = null)
            }
            3 -> {
                any as String
                return Unit
            }
            4 -> {
                any as LauncherItem.AppItem
                return Unit
            }
            5 -> {
                any as String
                return Unit
            }
            6 -> {
                // Returns a new ProfileEditorState whose errorMessage is replaced with an empty
                // string.
                return (any as ProfileEditorState).copy(errorMessage = "")
            }
            7 -> {
                // Returns a new PublishViewState with languageSelectionState cleared.
                return (any as PublishViewState).copy(languageSelectionState = null)
            }
            8 -> {
                any as SimpleReelModel
                return Unit
            }
            9 -> {
                any as Long
                return Unit
            }
            10 -> {
                // The nested subscriptionSheetViewState gets its own copy, so only
                // submittingPurchase changes, to false, and the original state stays as it was.
                val state = any as ExternalVideoViewState
                return state.copy(
                    subscriptionSheetViewState = state.subscriptionSheetViewState.copy(submittingPurchase = false)
                )
            }
            11 -> {
                any as String
                return Unit
            }
            12 -> {
                // Returns a copy with isVideoSyncing set to false.
                return (any as UserProfileViewState).copy(isVideoSyncing = false)
            }
            13 -> {
                any as String
                return Unit
            }
            // Kind 14 and every kind not listed, including negative ones, only check for a
            // GameInfo and return Unit.
            14 -> {
                any as GameInfo
                return Unit
            }
            else -> {
                any as GameInfo
                return Unit
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    @JvmField
    val kind: Int
}
