/*
 * Declares a suspending source of app usage history, queried for one TimestampSort period at a
 * time.
 */
package com.syrinia.gamelauncher.ui.history

import com.syrinia.gamelauncher.model.history.AppHistory
import com.syrinia.gamelauncher.utils.TimestampSort

interface AppsHistoryDataManager {
    suspend fun getAppsHistory(timestampSort: TimestampSort): List<AppHistory>
}
