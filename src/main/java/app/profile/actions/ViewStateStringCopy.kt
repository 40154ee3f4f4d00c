package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState

/**
 * p1 must be a UserProfileViewState, or the cast throws.
 */
class ViewStateStringCopy : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as UserProfileViewState
        // Only resets two flags; the incoming string is not used.
        return state.copy(isLoading = false, isRefreshing = false)
    }
}
