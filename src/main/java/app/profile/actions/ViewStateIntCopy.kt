/*
 * Casts the argument to UserProfileViewState and returns a copy whose imageUri is set to the
 * stored int.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ViewStateIntCopy(private val value: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as UserProfileViewState).copy(imageUri = value)
    }
}
