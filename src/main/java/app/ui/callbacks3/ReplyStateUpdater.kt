package app.ui.callbacks3

import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState

// Sets the reply target of the comment sheet from the given id and the profile's display name.
class ReplyStateUpdater(
    val userId: String,
    val profile: UserProfile,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // value must be the comment sheet state, or the cast throws.
        val state = value as PostCommentBottomSheetViewState
        // Only replyUser is replaced. The name is read from profile each time this runs.
        return state.copy(
            replyUser = ReplyUser(
                userId,
                profile.displayName
            )
        )
    }
}
