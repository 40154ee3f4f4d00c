/*
 * Loads app usage history for a given TimestampSort and publishes three LiveData streams: a
 * loading flag, the filtered list, and an indicator holding the sort, its name and the total
 * duration. queryAppsHistory runs on viewModelScope. It raises the flag, fetches from the data
 * manager, filters and sorts, posts the indicator before the list, then lowers the flag. On
 * failure the exception handler logs the error and lowers the flag, but it leaves earlier list and
 * indicator values as they were.
 */
package com.syrinia.gamelauncher.ui.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrinia.core.AutoDisposeViewModel
import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.model.history.HistoryIndicatorData
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.history.TimestampSort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HistorySingleViewModel @Inject constructor(private val dataManager: AppsHistoryDataManager) : AutoDisposeViewModel() {
    private val mutableProgressState = MutableLiveData<Boolean>()
    val progressState: LiveData<Boolean>
        get() = mutableProgressState

    private val mutableAppHistoryDataList = MutableLiveData<List<AppHistory>>()
    val appHistoryDataList: LiveData<List<AppHistory>>
        get() = mutableAppHistoryDataList

    private val mutableAppHistoryIndicatorData = MutableLiveData<HistoryIndicatorData>()
    val appHistoryIndicatorData: LiveData<HistoryIndicatorData>
        get() = mutableAppHistoryIndicatorData

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "fetch history record error.")
        mutableProgressState.postValue(false)
    }

    /**
     * The Job is returned so callers can cancel or wait for it. Overlapping calls are not
     * serialized, so whichever posts last decides the shown values.
     */
    fun queryAppsHistory(timestampSort: TimestampSort): Job = viewModelScope.launch(exceptionHandler) {
        mutableProgressState.postValue(true)
        val histories = sortAndFilter(dataManager.getAppsHistory(timestampSort))
        // reduce throws on an empty list, so this branch posts a zero total and an empty list
        // instead.
        if (histories.isEmpty()) {
            Pair(HistoryIndicatorData(timestampSort.sort, timestampSort.name, 0L), histories).run {
                mutableAppHistoryIndicatorData.postValue(first)
                mutableAppHistoryDataList.postValue(emptyList())
                mutableProgressState.postValue(false)
            }
            return@launch
        }
        // Example: durations of 300 and 200 give a total of 500.
        Pair(HistoryIndicatorData(timestampSort.sort, timestampSort.name, histories.map { history -> history.duration }
            .reduce { acc, time -> acc + time }), histories).run {
            Timber.d("total usage time : $first")
            mutableAppHistoryIndicatorData.postValue(first)
            mutableAppHistoryDataList.postValue(second)
            mutableProgressState.postValue(false)
        }
    }

    // Drops system apps and launchers, longest usage first.
    private fun sortAndFilter(list: List<AppHistory>): List<AppHistory> {
        return list.filter { !it.isSystem }
            .filter { !it.isLauncher }
            .sortedByDescending { it.duration }
    }
}
