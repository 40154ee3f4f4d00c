/*
 * No-argument action that forwards a stored user to a callback; the constructor a caller chooses
 * sets kind.
 */
package app.ui.actions5

import com.syrinia.core_repo.user.UserProfile

class UserActionCallback private constructor(
    private val kind: Int,
    private val user: UserProfile?,
    private val callback: (UserProfile) -> Unit,
) : () -> Unit {
    constructor(user: UserProfile?, onDeleteFriend: (UserProfile) -> Unit) : this(1, user, onDeleteFriend)
    constructor(onConfirmClick: (UserProfile) -> Unit, user: UserProfile) : this(0, user, onConfirmClick)

    override fun invoke() {
        // Kind 0 requires a non-null user and throws otherwise; any other kind skips the call when
        // user is null.
        when (kind) {
            0 -> callback(user!!)
            else -> user?.let { callback(it) }
        }
    }
}
