/*
 * Casts its argument to UserProfileViewState and returns a copy whose canLike is true only when
 * both stored flags are true.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ViewStateFlagCopy(private val isSignedIn: Boolean, private val isEnabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as UserProfileViewState).copy(canLike = isSignedIn && isEnabled)
    }
}
