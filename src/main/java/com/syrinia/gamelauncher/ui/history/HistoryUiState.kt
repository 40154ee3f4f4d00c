/*
 * Holds the whole history screen state in one immutable value: sign-in and premium status, tab
 * content keyed by sort, tab selection and the subscription sheet.
 */
package com.syrinia.gamelauncher.ui.history

import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryTabContentUiState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has a default, so HistoryUiState() is a full starting state whose tab map is empty
 * until content for a sort is added.
 */
data class HistoryUiState(
    val userState: UserState = UserState.NotSignedIn(),
    val isPremium: Boolean = false,
    val historyTabContentStateMap: ImmutableMap<TimestampSort, HistoryTabContentUiState> = persistentMapOf(),
    val tabState: HistoryTabState = HistoryTabState(),
    val sheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState()
)
