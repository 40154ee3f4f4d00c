/*
 * Drives a play-history screen whose tabs are keyed by TimestampSort, keeping each tab's histories
 * and summary in a Redux-style state map. At construction it copies the user session and premium
 * state into the state as they change, and it queries the current tab. Lifetime history is fetched
 * remotely as cached paging data, and only for credential users. Other sorts are read from the
 * local data manager, then filtered, sorted and totalled. Tab loads query only when that tab has
 * no histories yet.
 */
package com.syrinia.gamelauncher.ui.history.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.history.state.HistoryTabUpdate
import androidx.paging.cachedIn
import androidx.paging.map
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.play_history.PlayHistoryRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HistoryViewModel @Inject constructor(
    val bannerAdDelegate: BannerAdDelegate,
    val billingDealer: BillingDealer,
    private val adHelper: AdHelper,
    private val appsHistoryDataManager: AppsHistoryDataManager,
    private val playHistoryRepo: PlayHistoryRepo,
    private val userSession: UserSession,
    private val appStore: AppStore,
    private val subscriptionManager: SubscriptionManager,
) : ReduxViewModel<HistoryUiState>(HistoryUiState()),
    AdRequestDelegate {

    /**
     * Only logs failures from coroutines launched with it. The failed query publishes nothing, so
     * its tab keeps whatever state it had.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e, "fetch history record error.")
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous block when a newer user state arrives.
            userSession.userStateFlow().collectLatest { userState ->
                setState { copy(userState = userState) }
                // If the user state is not yet credential when the query at the end of init runs,
                // that query skips the remote fetch. This re-query is then what loads lifetime
                // history once a credential user arrives.
                if (userState.isCredentialUser && state.value.tabState.currentTimestampSort == TimestampSort.LIFE_TIME) {
                    queryAppsHistory(state.value.tabState.currentTimestampSort)
                }
            }
        }

        viewModelScope.launch {
            subscriptionManager.observePremiumState().collectLatest { isPremiumEnabled ->
                setState { copy(isPremium = isPremiumEnabled.isActive) }
            }
        }
        // The query launches right away and does not wait for the collectors above to deliver a
        // first value.
        val sort = state.value.tabState.currentTimestampSort
        queryAppsHistory(sort)
    }

    /**
     * Returns the launched Job. A lifetime query runs only for credential users whose lifetime tab
     * has null histories, so repeated calls do not refetch. Every other sort is re-read locally on
     * each call.
     */
    private fun queryAppsHistory(timestampSort: TimestampSort) = viewModelScope.launch(exceptionHandler) {
        when (timestampSort) {
            TimestampSort.LIFE_TIME -> {
                // Only Credential user can query remote history record.
                if (state.value.userState.isCredentialUser) {
                    // Currently we only support lifetime remote query of data.
                    if (state.value.historyTabContentStateMap[timestampSort]?.playHistories == null) {
                        queryRemoteAppsHistory(timestampSort)
                    }
                }
            }

            else -> {
                queryLocalAppsHistory(timestampSort)
            }
        }
    }

    /**
     * Fetch local [AppHistory] .
     */
    private suspend fun queryLocalAppsHistory(timestampSort: TimestampSort) {
        // Keeps only entries that are neither system apps nor launchers, with the longest duration
        // first.
        val history = appsHistoryDataManager.getAppsHistory(timestampSort)
            .filter { !it.isSystem }
            .filter { !it.isLauncher }
            .sortedByDescending { it.duration }

        if (history.isEmpty()) {
            Timber.d("appsHistory isEmpty()")
            // An empty result still replaces the tab, giving an empty list and the EMPTY summary.
            setState { HistoryTabUpdate(timestampSort, emptyList(), GroupedPlayHistorySummary.EMPTY)(this) }
        } else {
            // Example: durations 300 and 120 give playTime 420 and gameCount 2, in the units the
            // data manager returns.
            var totalDuration = 0L

            history.forEach {
                totalDuration += it.duration
            }
            val totalGames = history.size

            val summary = GroupedPlayHistorySummary(
                playTime = totalDuration,
                gameCount = totalGames,
            )

            setState { HistoryTabUpdate(timestampSort, history, summary)(this) }
        }
    }

    /**
     * Fetch remote [GroupedPlayHistory] and its summary.
     */
    private fun queryRemoteAppsHistory(timestampSort: TimestampSort) = viewModelScope.launch(exceptionHandler) {
        // Currently we only support lifetime remote query of data.
        if (timestampSort != TimestampSort.LIFE_TIME) {
            // Non-lifetime sorts are logged and dropped, and the state is left unchanged.
            Timber.e(UnsupportedOperationException("This timestampSort $timestampSort is not supported currently"))
            return@launch
        }
        val uid = userSession.getCurrentUser()?.uid

        // With no current user, this logs and returns without updating the tab.
        if (uid == null) {
            Timber.e(Throwable("Failed to get uid"))
            return@launch
        }

        // Fetches the summary concurrently while the paged list flow is built below.
        val summaryDeferred = async {
            playHistoryRepo.fetchGroupedPlayHistorySummary(uid)
        }

        // Each paged item is enriched from the local app store. cachedIn keeps the loaded pages in
        // viewModelScope, so the UI can collect the flow again without reloading.
        val remoteHistoryList = playHistoryRepo.fetchGroupedPlayHistoryList(
            userId = uid,
        ).map { data ->
            data.map { appHistory ->
                val app = appStore.getApp(appHistory.gameId)
                val iconFilePath = app?.iconFilePath.orEmpty()
                val storeImageUrl = app?.storeImageUrl.orEmpty()
                // Check if it is an OXOPlay game.
                val isOXOPlayGame = app?.isOXOPlayGame() ?: false
                // For a game missing from the app store, the name falls back to gameId, the paths
                // to empty strings and the OXO flag to false.
                val appName = app?.appName ?: appHistory.gameId
                appHistory.toAppHistory(
                    name = appName,
                    appIconPath = iconFilePath,
                    storeImageUrl = storeImageUrl,
                    isOXOGame = isOXOPlayGame,
                )
            }
        }.cachedIn(viewModelScope)

        // A failed summary fetch is replaced by EMPTY so the list is still published.
        val summary = try {
            summaryDeferred.await()
        } catch (e: Throwable) {
            GroupedPlayHistorySummary.EMPTY
        }

        setState { updateHistoryState(timestampSort, remoteHistoryList, summary) }
    }

    /**
     * Logs a screen view on every call. Work beyond that happens only when the tab has no
     * histories yet.
     */
    fun onTabPageLoad(timestampSort: TimestampSort) = viewModelScope.launch(exceptionHandler) {
        Analytics.logScreenView("PlayHistory", "PlayHistory_${timestampSort.sort}")
        val content = state.value.historyTabContentStateMap[timestampSort]
        if (content?.playHistories == null) {
            queryAppsHistory(timestampSort)
            // Marks the tab with a null list and the EMPTY summary. The query launched just above
            // fills the tab in when its results arrive.
            setState { updateHistoryState(timestampSort, null, GroupedPlayHistorySummary.EMPTY) }
        }
    }

    /**
     * Whether to request ads is decided entirely by AdHelper.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd
}

/** Puts [histories] and [summary] in the tab of [sort]; the other tabs keep their content. */
private fun HistoryUiState.updateHistoryState(
    sort: TimestampSort,
    histories: Flow<PagingData<AppHistory>>?,
    summary: GroupedPlayHistorySummary,
) = copy(historyTabContentStateMap = (historyTabContentStateMap + (sort to HistoryTabContentUiState(histories, summary))).toImmutableMap())
