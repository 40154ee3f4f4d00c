package com.syrinia.gamelauncher.ui.subscription

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The premium feature list's figures from the remote config: the AI-cut video limits (config
 * seconds, shown in minutes) and the reward ads a premium user skips. Read again once the config
 * is fetched, as SubscriptionViewModel does.
 */
@HiltViewModel
class SubscriptionConfigViewModel @Inject constructor(
    private val appConfig: AppConfig,
) : ReduxViewModel<SubscriptionConfigViewModel.State>(State.from(appConfig)) {

    data class State(
        val videoDurationLimit: VideoDurationLimitInMinutes,
        val skipRewardAdsCount: Long,
    ) {
        companion object {
            fun from(appConfig: AppConfig) = State(
                videoDurationLimit = VideoDurationLimitInMinutes(
                    appConfig.uniAICutVideoDurationLimit / 60,
                    appConfig.uniAICutVideoDurationShortLimit / 60,
                    appConfig.epicAICutVideoDurationLimit / 60,
                    appConfig.epicAICutVideoDurationShortLimit / 60,
                ),
                skipRewardAdsCount = appConfig.premiumSkipRewardAdsCount,
            )
        }
    }

    init {
        viewModelScope.launch(defaultErrorHandler) {
            ConfigChannel.await()
            setState { State.from(appConfig) }
        }
    }
}
