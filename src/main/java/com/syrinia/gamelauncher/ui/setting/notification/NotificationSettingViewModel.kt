/*
 * Backs the notification settings screen: the initial state comes from AppConfig and the login
 * session, and init then fetches the remote playing settings and writes them to both AppConfig and
 * the state. The news toggle works only locally: it saves the flag and schedules or cancels the
 * daily news worker. The two playing toggles change the state before calling the repo, and write
 * AppConfig only after the remote call returns.
 */
package com.syrinia.gamelauncher.ui.setting.notification

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    userSession: UserSession,
    private val appConfig: AppConfig,
    private val settingRepo: SettingRepo,
    private val nfSettingRepo: NotificationSettingRepo,
) : ReduxViewModel<NotificationSettingViewState>(
    NotificationSettingViewState(
        appConfig.dailyNewsNotify,
        appConfig.playingNotificationEnabled,
        appConfig.notifyPlayingEnabled,
        appConfig.isAppNotificationEnabled,
        userSession.isUserLoggedIn()
    )
) {

    init {
        // If the remote fetch fails, the passed error handler receives the exception and the state
        // keeps the values read from AppConfig.
        viewModelScope.launch(getDefaultErrorHandler()) {
            val remote = nfSettingRepo.getPlayingSettings()
            appConfig.setPlayingNotificationEnabled(remote.allowReceivePlaying)
            appConfig.setNotifyPlayingEnabled(remote.allowSendPlaying)
            setState {
                copy(playingNotificationEnabled = remote.allowReceivePlaying, notifyPlayingEnabled = remote.allowSendPlaying)
            }
        }
    }

    /**
     * Only this method re-reads this flag after construction.
     */
    fun refreshAppNotificationSetting() {
        launchSetState(viewModelScope) {
            copy(appNotificationEnabled = appConfig.isAppNotificationEnabled)
        }
    }

    fun toggleNewsNotification() {
        viewModelScope.launch {
            // The current value is read when the coroutine runs, so two quick taps each flip the
            // value in effect at that moment.
            val newState = !state.value.newsNotificationEnabled
            appConfig.setDailyNewsNotify(newState)
            if (newState) {
                settingRepo.scheduleDailyNewsWorker()
            } else {
                settingRepo.cancelDailyNewsWorker()
            }
            // The state changes only after the worker call returns, unlike the playing toggles,
            // which change it first.
            setState { copy(newsNotificationEnabled = newState) }
        }
    }

    /**
     * 开关"是否通知游戏"（与 API 双向同步：成功保存本地，失败回滚 UI）
     */
    fun toggleNotifyPlaying() {
        viewModelScope.launch {
            val newState = !state.value.notifyPlayingEnabled
            // The UI flips before the request, so false shows as true at once.
            setState { copy(notifyPlayingEnabled = newState) }
            val failed = try {
                nfSettingRepo.updateNotifyPlaying(newState)
                appConfig.setNotifyPlayingEnabled(newState)
                false
            } catch (e: TimeoutCancellationException) {
                true
            } catch (e: CancellationException) {
                // Real cancellation ends the coroutine without rolling back the state that was
                // already set.
                throw e
            } catch (e: Throwable) {
                true
            }
            if (failed) {
                // The state reverts to the captured opposite value, so true goes back to false,
                // even if a later toggle changed it in the meantime.
                setState { copy(notifyPlayingEnabled = !newState) }
            }
        }
    }


    /**
     * 开关"是否显示游戏玩耍通知"（与 API 双向同步：成功保存本地，失败回滚 UI）
     */
    fun togglePlayingNotification() {
        viewModelScope.launch {
            val newState = !state.value.playingNotificationEnabled
            setState { copy(playingNotificationEnabled = newState) }
            val failed = try {
                nfSettingRepo.updatePlayingNotification(newState)
                appConfig.setPlayingNotificationEnabled(newState)
                false
            } catch (e: TimeoutCancellationException) {
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                true
            }
            if (failed) {
                setState { copy(playingNotificationEnabled = !newState) }
            }
        }
    }
}
