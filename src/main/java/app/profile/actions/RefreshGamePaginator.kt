package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Waits until the game resume paginator is available and then refreshes it.
 */
internal suspend fun refreshGameProfile(model: UserProfileViewModel) {
    Timber.d("refreshGameProfile - await gameResumePaginator not null")
    // Suspends until a paginator exists; the value is read again below, so refresh is skipped if
    // it became null meanwhile.
    model.gameResumePaginator.filterNotNull().first()
    model.gameResumePaginator.value?.refresh()
    Timber.d("refreshGameProfile - gameResumePaginator refreshed")
}
