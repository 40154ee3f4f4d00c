/*
 * Holds one user row's model, an isMe flag, a display name, seven callbacks and two flag words. It
 * passes them all to UserItem whenever it is invoked with a Composer.
 */
package app.ui.actions5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.friendship.UserItem
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

/**
 * Restarts [UserItem] with the captured arguments on recomposition.
 */
class UserItemContent(
    private val friendship: UserItemUiModel,
    private val isMe: Boolean,
    private val name: String,
    private val onProfileClick: (Any?) -> Unit,
    private val onMessageClick: (Any?) -> Unit,
    private val onRemoveClick: (Any?) -> Unit,
    private val onBlockClick: (Any?) -> Unit,
    private val onAcceptClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Any?) -> Unit,
    private val onPhotoClick: (Any?) -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int
) : (Composer, Int) -> Unit {
    /**
     * changedBits is passed with its lowest bit set, so 10 becomes 11, and changedBits2 goes to
     * $default unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Six of the callbacks share the type (Any?) -> Unit. Swapping two of them in the
        // constructor call would still compile and silently change which action a tap triggers.
        UserItem(
            friendship = friendship,
            isMe = isMe,
            name = name,
            onProfileClick = onProfileClick,
            onMessageClick = onMessageClick,
            onRemoveClick = onRemoveClick,
            onBlockClick = onBlockClick,
            onAcceptClick = onAcceptClick,
            onOpenGameResume = onOpenGameResume,
            onPhotoClick = onPhotoClick,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1),
            `$default` = changedBits2
        )
    }
}
