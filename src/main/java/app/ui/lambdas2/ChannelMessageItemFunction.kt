/*
 * Holds one chat message, its sender profile, an own-message flag and four click callbacks, and
 * renders them through MessageRow when Compose invokes it with a Composer.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.chat.chatroom.MessageRow

class ChannelMessageItemFunction(
    private val message: MessageEntity,
    private val userProfile: UserProfile?,
    private val isOwnMessage: Boolean,
    private val onImageClick: (String) -> Unit,
    private val onResendClick: (MessageEntity) -> Unit,
    private val onDeleteClick: (MessageEntity) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // The incoming p2 is ignored; the stored changedFlags, with bit 0 set, go through
        // updateChangedFlags instead.
        MessageRow(
            message,
            userProfile,
            isOwnMessage,
            onImageClick,
            onResendClick,
            onDeleteClick,
            onUserClick,
            p1,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
