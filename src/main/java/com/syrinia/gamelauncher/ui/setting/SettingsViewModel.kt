/*
 * Holds the settings screen's state in a ReduxViewModel. Two coroutines started in init keep
 * userState and isPremium in step with the session and premium streams for as long as
 * viewModelScope lives. Logout sets isLoading around stopping channel listening and the session
 * logout, then pushes a one-off success event to eventQueue. A separate LiveData says whether the
 * ad-free hint should show: it is read once from AppConfig at creation and cleared when the hint
 * is recorded as shown.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.extension.asLiveData
import com.syrinia.core_repo.chat.channel.ChannelMonitor
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userSession: UserSession,
    private val appConfig: AppConfig,
    private val subscriptionManager: SubscriptionManager,
    private val channelMonitor: ChannelMonitor
) : ReduxViewModel<SettingsState>(SettingsState()) {

  /**
   * The hint flag lives outside SettingsState, so it changes through LiveData, not through
   * setState.
   */
  private val adFreeHintState = MutableLiveData(false)
  val adFreeHint: LiveData<Boolean> = adFreeHintState.asLiveData()

  /**
   * Only this mutable queue can push events; observers get the read-only EventQueue view of the
   * same object.
   */
  private val mutableEventQueue: MutableEventQueue<SettingsEvent> = mutableEventQueue<SettingsEvent>()
  val eventQueue: EventQueue<SettingsEvent> = mutableEventQueue

  init {
    viewModelScope.launch {
      userSession.userStateFlow()
          .collectAndSetState { user ->
            copy(
                userState = user
            )
          }
    }

    viewModelScope.launch {
      subscriptionManager.observePremiumState()
          .collectAndSetState { premiumState ->
            copy(
                isPremium = premiumState.isActive
            )
          }
    }

    // This is read once at creation, so a later AppConfig change does not reach adFreeHint until
    // recordDisplayAdFreeHint clears it.
    adFreeHintState.setValue(appConfig.shouldDisplayAdFreeHint())
  }

  /**
   * Returns the Job so a caller can wait for the logout or cancel it.
   */
  fun logout(activity: FragmentActivity?): Job {
    return viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
          Timber.w(throwable)
          // Clear the loading flag again when logging out failed
          viewModelScope.launchSetState {
            copy(
                isLoading = false
            )
          }
        }) {
      // With no activity nothing happens: isLoading stays unchanged and no success event is
      // pushed.
      if (activity == null) return@launch
      setState { copy(isLoading = true) }
      // Channel listening stops before the session logout. If either throws, the handler resets
      // isLoading to false and the success event is never pushed.
      channelMonitor.stopListenForChannels()
      userSession.logout(activity)
      setState { copy(isLoading = false) }
      mutableEventQueue.push(SettingsEvent.OnLogoutSuccess)
    }
  }

  fun recordDisplayAdFreeHint() {
    appConfig.recordDisplayedAdFreeHint()
    // Clears the LiveData at once so the hint hides without reading AppConfig again.
    adFreeHintState.value = false
  }

}
