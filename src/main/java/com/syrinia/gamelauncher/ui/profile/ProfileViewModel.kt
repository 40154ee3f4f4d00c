/*
 * Gives the profile screen the user's session state and two actions: marking the user as no longer
 * new, and firing a one-shot ad-free hint event when the app config allows it. Session state comes
 * from the UserManager flow turned into LiveData, and the hint goes out through a SingleLiveEvent.
 */
package com.syrinia.gamelauncher.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syrinia.core.livedata.SingleLiveEvent
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.UserState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appConfig: AppConfig
) : ViewModel() {

    @ExperimentalCoroutinesApi
    val userState: LiveData<UserState> = userManager.userStateFlow().asLiveData()

    val adFreeHint = SingleLiveEvent<Unit>()

    fun becomeOldUser() {
        // The handler logs any failure from setNotNewUser instead of letting it crash. The job is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }) {
            userManager.setNotNewUser()
        }
    }


    fun checkAdFreeHintDisplayPolicy() {
        if (appConfig.shouldDisplayAdFreeHint()) {
            adFreeHint.call()
        }
    }
}
